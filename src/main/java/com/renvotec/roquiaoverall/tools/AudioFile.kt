/*
 * Describes one playlist track with its repeat count and inter-track delay.
 */
package com.renvotec.roquiaoverall.tools

data class AudioFile(
    val path: String,
    val title: String,
    val fileName: String,
    val repeatCount: Int, // عدد مرات تكرار هذا الملف

    val delayBetweenTracksInSeconds: Int=0
){
    fun getDelayBetweenTracksMillis():Long{
        // The Long literal avoids Int overflow; 3 seconds gives 3000.
        return delayBetweenTracksInSeconds*1000L
    }
}
