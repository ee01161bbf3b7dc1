package com.renvotec.roquiaoverall.tools

/**
 * Has no fields or constructor parameters, so one instance can serve any number of calls and any
 * number of callers.
 */
class Encoder {



    /**
     * Builds the code-set form of text by appending the output of one branch for each input unit.
     * Empty input gives "". Units with no branch, such as the apostrophe (0x27), the backslash
     * (0x5C) and the carriage return (0x0D), add nothing. In "\r\n", only the newline produces
     * output.
     */
    fun convertTextToCode(text: String): String {
        // Each `+` below creates a new String holding everything appended so far plus the new
        // piece.
        var result = ""
        // Read once before the loop. Kotlin strings are immutable, so the length cannot change
        // while the loop runs.
        var len = text.length

        // The range is half-open, so i runs from 0 to len - 1. A zero-length input never enters
        // the loop.
        for (i in 0..<len) {

            // Char.code gives one UTF-16 code unit in 0..0xFFFF. A character outside the Basic
            // Multilingual Plane arrives as two surrogate units, and neither unit has a branch
            // below, so both are dropped.
            val value = text[i].code

            // Characters without a mapping are dropped
            when (value) {

                //TEXT CODE -> GLYPH CODE
                0x0A -> result = result + "\u201C"
                0x20 -> result = result + "\u0621"
                // Branches for ASCII punctuation and digits map each unit to a single character.
                // For example, "!" (0x21) gives "I", and the decoder maps 0x49 back to "!".
                0x21 -> result = result + "I"
                0x22 -> result = result + "f"
                0x23 -> result = result + "\u0636"
                0x24 -> result = result + "\u0637"
                0x25 -> result = result + "\u0638"
                0x26 -> result = result + "U"
                0x28 -> result = result + "e"
                0x29 -> result = result + "\u064B"
                0x2A -> result = result + "v"
                0x2B -> result = result + "\u0634"
                0x2C -> result = result + "W"
                0x2D -> result = result + "g"
                0x2E -> result = result + "s"
                0x2F -> result = result + "m"
                // Digits do not map to digits: "0" (0x30) gives "]", and the decoder maps 0x5D
                // back to "0".
                0x30 -> result = result + "]"
                0x31 -> result = result + "_"
                0x32 -> result = result + "t"
                0x33 -> result = result + "q"
                0x34 -> result = result + "\u061B"
                0x35 -> result = result + "/"
                0x36 -> result = result + "u"
                0x37 -> result = result + "~"
                0x38 -> result = result + "0"
                0x39 -> result = result + ","

                // Lowercase letters map to uppercase letters or digits. For example, "a" (0x61)
                // gives "L", and the decoder's 0x4C branch restores "a".
                0x61 -> result = result + "L"
                0x62 -> result = result + "6"
                0x63 -> result = result + "4"
                0x64 -> result = result + "X"
                0x65 -> result = result + "A"
                0x66 -> result = result + "C"
                0x67 -> result = result + "V"
                0x68 -> result = result + "B"
                0x69 -> result = result + "H"
                0x6A -> result = result + "N"
                0x6B -> result = result + "M"
                0x6C -> result = result + "1"
                0x6D -> result = result + "8"
                0x6E -> result = result + "7"
                0x6F -> result = result + "J"
                0x70 -> result = result + "K"
                0x71 -> result = result + "O"
                0x72 -> result = result + "S"
                0x73 -> result = result + "Z"
                0x74 -> result = result + "D"
                0x75 -> result = result + "G"
                0x76 -> result = result + "5"
                0x77 -> result = result + "P"
                0x78 -> result = result + "3"
                0x79 -> result = result + "F"
                0x7A -> result = result + "2"
                0x7B -> result = result + "j"
                0x7C -> result = result + "Q"
                0x7D -> result = result + "k"
                0x7E -> result = result + " "


                // Branch order is not numeric, so these values fill the gap between the digits and
                // the uppercase letters. Kotlin's `when` takes the first branch whose constant
                // equals value, so position only matters if a constant appears twice.
                0x3A -> result = result + "h"
                0x3B -> result = result + "\u0646"
                0x3C -> result = result + "R"
                0x3D -> result = result + "T"
                0x3E -> result = result + "E"
                0x3F -> result = result + "\u0643"
                0x40 -> result = result + "\u0635"

                0x41 -> result = result + "\u0669"
                0x42 -> result = result + "\u0631"
                0x43 -> result = result + "\u062F"
                0x44 -> result = result + "\u0623"
                0x45 -> result = result + "\u0661"
                0x46 -> result = result + "\u0625"
                0x47 -> result = result + "\u0622"
                0x48 -> result = result + "\u0628"
                0x49 -> result = result + "\u0666"
                0x4A -> result = result + "\u062A"
                0x4B -> result = result + "\u062B"
                0x4C -> result = result + "\u062C"
                0x4D -> result = result + "\u0633"
                0x4E -> result = result + "\u0632"
                0x4F -> result = result + "\u0667"
                0x50 -> result = result + "\u0668"
                0x51 -> result = result + "9"
                0x52 -> result = result + "\u0662"
                0x53 -> result = result + "\u0627"
                0x54 -> result = result + "\u0663"
                0x55 -> result = result + "\u0665"
                0x56 -> result = result + "\u0630"
                0x57 -> result = result + "\u0660"
                0x58 -> result = result + "\u062E"
                0x59 -> result = result + "\u0664"
                0x5A -> result = result + "\u062D"
                // There is no 0x5C branch between 0x5B and 0x5D, so a backslash in the text is
                // dropped.
                0x5B -> result = result + "z"
                0x5D -> result = result + "x"
                0x5E -> result = result + "\u0639"
                0x5F -> result = result + "c"
                0x60 -> result = result + "\u0647"
                0xAB -> result = result + "\u063A"
                0xBB -> result = result + "\u0641"
                0xD7 -> result = result + "\u0649"
                0xF7 -> result = result + "\u064A"
                0x60C -> result = result + "l"
                0x61B -> result = result + "n"
                0x61F -> result = result + "b"

                0x621 -> result = result + "|"
                0x622 -> result = result + "\u00AB"
                0x623 -> result = result + "%"
                0x624 -> result = result + "<"
                0x625 -> result = result + "^"
                0x626 -> result = result + ">"
                0x627 -> result = result + "\$"
                0x628 -> result = result + "\u00BB"
                0x629 -> result = result + "\u061F"
                0x62A -> result = result + "\u2014"
                0x62B -> result = result + "\u02CE"
                0x62C -> result = result + "\u2019"
                0x62D -> result = result + "?"
                0x62E -> result = result + "\u201D"
                0x62F -> result = result + "\u2026"
                0x630 -> result = result + ";"
                0x631 -> result = result + "`"
                0x632 -> result = result + "\u2018"
                0x633 -> result = result + "\u00F7"
                0x634 -> result = result + "\u00D7"
                0x635 -> result = result + "\u2033"
                0x636 -> result = result + "\u2032"
                0x637 -> result = result + "\u0640"
                0x638 -> result = result + "\uFD3E"
                0x639 -> result = result + "\uFD3F"
                0x63A -> result = result + "-"

                // Entries skip values such as 0x63B to 0x63F and 0x655. Units with no branch are
                // dropped.
                0x640 -> result = result + "\u0651"
                0x641 -> result = result + ":"
                0x642 -> result = result + "\u02CF"
                0x643 -> result = result + "{"
                0x644 -> result = result + "}"
                0x645 -> result = result + "\u060C"
                0x646 -> result = result + "["
                0x647 -> result = result + "("
                0x648 -> result = result + "*"
                0x649 -> result = result + ")"
                0x64A -> result = result + "&"
                0x64B -> result = result + "d"
                0x64C -> result = result + "\u0671"
                0x64D -> result = result + "\u0653"
                0x64E -> result = result + "'\u06D7"
                0x64F -> result = result + "\u064D"
                0x650 -> result = result + "\u064E"
                0x651 -> result = result + "\u064C"
                0x652 -> result = result + "\u064F"
                0x653 -> result = result + "o"
                0x654 -> result = result + "\u02F2"
                0x656 -> result = result + "r"
                0x657 -> result = result + "\u02D9"
                0x65E -> result = result + "\u02CC"
                0x664 -> result = result + "\u06C1"
                0x665 -> result = result + "p"
                0x666 -> result = result + "!"
                0x667 -> result = result + "+"
                0x670 -> result = result + "\u0652"
                0x671 -> result = result + "a"

                0x6C1 -> result = result + "Y"
                0x6D6 -> result = result + "\u0650"
                0x6D7 -> result = result + "."
                0x6DA -> result = result + "\u0656"
                0x6DB -> result = result + "\u02F1"
                0x6DE -> result = result + "\u02F3"
                0x6E1 -> result = result + "i"
                0x6E2 -> result = result + "\u02C9"
                0x6E5 -> result = result + "\u02C7"
                // Prepending an empty string leaves result unchanged, so 0x6E6 is consumed with no
                // output, just like an unmapped unit.
                0x6E6 -> result = "" + result
                0x6E7 -> result = result + "\u02D5"
                0x6ED -> result = result + "\u02D8"

                0x6F0 -> result = result + "y"
                0x6F1 -> result = result + "w"
                0x6F2 -> result = result + "="
                0x6F3 -> result = result + "\uFBA7"
                0x6F8 -> result = result + "@"
                0x6F9 -> result = result + "#"

                0x2014 -> result = result + "\u0642"
                0x2018 -> result = result + "\u0648"
                0x2019 -> result = result + "\u06D6"
                0x201D -> result = result + "\u0644"
                0x2026 -> result = result + "\u0645"
                0x2032 -> result = result + "\u0626"
                0x2033 -> result = result + "\u0624"

                //--------------------------------------------
                0xFBA7 -> result = result + "\u0670"
                0xFD3E -> result = result + "\u06E1"
                0xFD3F -> result = result + "\u06DA"
            }
        }

        // The result is a fresh string. It can be empty even when text is not, if no unit matched
        // a branch.
        return result;
    }

    /**
     * Reverses convertTextToCode unit by unit, using the same append-per-branch loop. Passing the
     * output of convertTextToCode here restores the mapped characters. Characters that were
     * dropped during encoding cannot come back.
     */
    fun convertCodeToText(code: String): String {

        // Like the encoder, the decoder reads the length once, and a zero-length input skips the
        // loop and returns "".
        val len = code.length

        var result = ""

        for (i in 0..<len) {

            // Surrogate units and any value without a branch contribute nothing to the result.
            val value = code[i].code

            // Characters without a mapping are dropped
            when (value) {

                //GLYPH CODE -> TEXT CODE

                0x20 -> result = result + "~"
                0x21 -> result = result + "\u0666"
                0x23 -> result = result + "\u06F9"
                0x24 -> result = result + "\u0627"
                0x25 -> result = result + "\u0623"
                0x26 -> result = result + "\u064A"
                0x28 -> result = result + "\u0647"
                0x29 -> result = result + "\u0649"
                0x2A -> result = result + "\u0648"
                0x2B -> result = result + "\u0667"
                // For example, "," (0x2C) gives "9", undoing the encoder's 0x39 -> ",".
                0x2C -> result = result + "9"
                0x2D -> result = result + "\u063A"
                0x2E -> result = result + "\u06D7"
                0x2F -> result = result + "5"
                0x30 -> result = result + "8"
                0x31 -> result = result + "l"
                0x32 -> result = result + "z"
                0x33 -> result = result + "x"
                0x34 -> result = result + "c"
                0x35 -> result = result + "v"
                0x36 -> result = result + "b"
                0x37 -> result = result + "n"
                0x38 -> result = result + "m"
                0x39 -> result = result + "Q"
                0x3A -> result = result + "\u0641"
                0x3B -> result = result + "\u0630"
                0x3C -> result = result + "\u0624"
                0x3D -> result = result + "\u06F2"
                0x3E -> result = result + "\u0626"
                0x3F -> result = result + "\u062D"
                0x40 -> result = result + "\u06F8"

                0x41 -> result = result + "e"
                0x42 -> result = result + "h"
                0x43 -> result = result + "f"
                0x44 -> result = result + "t"
                0x45 -> result = result + ">"
                0x46 -> result = result + "y"
                0x47 -> result = result + "u"
                0x48 -> result = result + "i"
                0x49 -> result = result + "!"
                0x4A -> result = result + "o"
                0x4B -> result = result + "p"
                0x4C -> result = result + "a"
                0x4D -> result = result + "k"
                0x4E -> result = result + "j"
                0x4F -> result = result + "q"
                0x50 -> result = result + "w"
                0x51 -> result = result + "|"
                0x52 -> result = result + "<"
                0x53 -> result = result + "r"
                0x54 -> result = result + "="
                0x55 -> result = result + "&"
                0x56 -> result = result + "g"
                0x57 -> result = result + ","
                0x58 -> result = result + "d"
                0x59 -> result = result + "\u06c1"
                0x5A -> result = result + "s"
                0x5B -> result = result + "\u0646"
                // There is no 0x5C branch, so a backslash in code input is dropped. This branch
                // maps "]" back to the digit "0".
                0x5D -> result = result + "0"
                0x5E -> result = result + "\u0625"
                0x5F -> result = result + "1"
                0x60 -> result = result + "\u0631"

                0x61 -> result = result + "\u0671"
                0x62 -> result = result + "\u061F"
                0x63 -> result = result + "_"
                0x64 -> result = result + "\u064B"
                0x65 -> result = result + "("
                // The result is a String and this appends a Char, which Kotlin concatenates as
                // that single character. It restores the double quote that the encoder turned into
                // "f".
                0x66 -> result = result + '"'
                0x67 -> result = result + "-"
                0x68 -> result = result + ":"
                0x69 -> result = result + "\u06E1"
                0x6A -> result = result + "{"
                0x6B -> result = result + "}"
                0x6C -> result = result + "\u060C"
                0x6D -> result = result + "/"
                0x6E -> result = result + "\u061B"
                0x6F -> result = result + "\u0653"
                0x70 -> result = result + "\u0665"
                0x71 -> result = result + "3"
                0x72 -> result = result + "\u0656"
                0x73 -> result = result + "."
                0x74 -> result = result + "2"
                0x75 -> result = result + "6"
                0x76 -> result = result + "*"
                0x77 -> result = result + "\u06F1"
                0x78 -> result = result + "]"
                0x79 -> result = result + "\u06F0"
                0x7A -> result = result + "["
                0x7B -> result = result + "\u0643"
                0x7C -> result = result + "\u0621"
                0x7D -> result = result + "\u0644"
                // "~" (0x7E) decodes to "7", matching the encoder's 0x37 -> "~".
                0x7E -> result = result + "7"

                0xAB -> result = result + "\u0622"
                0xBB -> result = result + "\u0628"
                0xD7 -> result = result + "\u0634"
                0xF7 -> result = result + "\u0633"

                0x2C7 -> result = result + "\u06E5"
                0x2C9 -> result = result + "\u06E2"
                0x2CC -> result = result + "\u065E"
                0x2CE -> result = result + "\u062B"
                0x2CF -> result = result + "\u0642"
                0x2D5 -> result = result + "\u06E7"
                0x2D8 -> result = result + "\u06ED"
                0x2D9 -> result = result + "\u0657"
                0x2F1 -> result = result + "\u06DB"
                0x2F2 -> result = result + "\u0654"
                0x2F3 -> result = result + "\u06DE"

                0x060C -> result = result + "\u0645"
                0x061B -> result = result + "4"
                0x061F -> result = result + "\u0629"
                // This is the inverse of the encoder's space branch, and the only branch that
                // produces a plain space.
                0x0621 -> result = result + " "
                0x0622 -> result = result + "G"
                0x0623 -> result = result + "D"
                0x0624 -> result = result + "\u2033"
                0x0625 -> result = result + "F"
                0x0626 -> result = result + "\u2032"
                0x0627 -> result = result + "S"
                0x0628 -> result = result + "H"
                0x062A -> result = result + "J"
                0x062B -> result = result + "K"
                0x062C -> result = result + "L"
                0x062D -> result = result + "Z"
                0x062E -> result = result + "X"
                0x062F -> result = result + "C"
                0x0630 -> result = result + "V"
                0x0631 -> result = result + "B"
                0x0632 -> result = result + "N"
                0x0633 -> result = result + "M"
                0x0634 -> result = result + "+"
                0x0635 -> result = result + "@"
                0x0636 -> result = result + "#"
                0x0637 -> result = result + "\$"
                0x0638 -> result = result + "%"
                0x0639 -> result = result + "^"
                0x063A -> result = result + "\u00AB"
                0x0640 -> result = result + "\u0637"
                0x0641 -> result = result + "\u00BB"
                0x0642 -> result = result + "\u2014"
                0x0643 -> result = result + "?"
                0x0644 -> result = result + "\u201D"
                0x0645 -> result = result + "\u2026"
                0x0646 -> result = result + ";"
                0x0647 -> result = result + "`"
                0x0648 -> result = result + "\u2018"
                0x0649 -> result = result + "\u00D7"
                0x064A -> result = result + "\u00F7"
                0x064B -> result = result + ")"
                0x064C -> result = result + "\u0651"
                0x064D -> result = result + "\u064F"
                0x064E -> result = result + "\u0650"
                0x064F -> result = result + "\u0652"
                0x0650 -> result = result + "\u06D6"
                0x0651 -> result = result + "\u0640"
                0x0652 -> result = result + "\u0670"
                0x0653 -> result = result + "\u064D"
                0x0656 -> result = result + "\u06DA"

                // Outputs 0x0660 to 0x0669 decode to uppercase letters. For example, 0x0669 gives
                // "A".
                0x0660 -> result = result + "W"
                0x0661 -> result = result + "E"
                0x0662 -> result = result + "R"
                0x0663 -> result = result + "T"
                0x0664 -> result = result + "Y"
                0x0665 -> result = result + "U"
                0x0666 -> result = result + "I"
                0x0667 -> result = result + "O"
                0x0668 -> result = result + "P"
                0x0669 -> result = result + "A"
                0x0670 -> result = result + "\uFBA7"
                0x0671 -> result = result + "\u064C"

                0x06C1 -> result = result + "\u0664"
                0x06D6 -> result = result + "\u2019"
                0x06D7 -> result = result + "\u064E"
                0x06DA -> result = result + "\uFD3F"
                0x06E1 -> result = result + "\uFD3E"

                0x2014 -> result = result + "\u062A"
                0x2018 -> result = result + "\u0632"
                0x2019 -> result = result + "\u062C"
                0x201C -> result = result + "\n"
                0x201D -> result = result + "\u062E"
                0x2026 -> result = result + "\u062F"
                0x2032 -> result = result + "\u0636"
                0x2033 -> result = result + "\u0635"

                0xFBA7 -> result = result + "\u06F3"
                0xFD3E -> result = result + "\u0638"
                0xFD3F -> result = result + "\u0639"
            }
        }

        // Returns the decoded string, which is empty if no unit matched a branch.
        return result;
    }
}
