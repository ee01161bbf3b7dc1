package com.renvotec.roquiaoverall

/**
 * Rebuilds audioList from listAzkar, then starts playback, so playAzkar always sees the fresh
 * list.
 */
internal fun Azkar.loadAudioList() {
    // Pairs each zekr with 1 when it has a playable raw sound, otherwise 0
    audioList = listAzkar.map {
        Pair(
            it,
            if (resources.getIdentifier(
                    it.zkrSound,
                    "raw",
                    requireContext().packageName
                ) == 0 || it.zkrSound == "0"
            ) 0 else 1
        )
    }
    playAzkar()
}
