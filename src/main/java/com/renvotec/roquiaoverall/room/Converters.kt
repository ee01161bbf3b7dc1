package com.renvotec.roquiaoverall.room

/**
 * The type converters that RoquiaOverAllDatabase names: every column is a plain type, so it holds
 * none.
 */
class Converters
