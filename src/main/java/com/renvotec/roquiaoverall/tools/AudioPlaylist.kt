package com.renvotec.roquiaoverall.tools

/**
 * Groups the audio files with the number of times the whole list repeats. Each file also has its
 * own repeatCount.
 */
data class  AudioPlaylist(
    val files: List<AudioFile>,
    val repeatPlaylistCount: Int // عدد مرات تكرار قائمة التشغيل ككل
)
