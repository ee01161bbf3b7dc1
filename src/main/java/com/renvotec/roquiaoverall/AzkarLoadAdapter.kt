/*
 * Marks each zekr in mAzkarList as having sound (1) or not (0), then binds azkarRec to the shared
 * layoutManager and an AdapterAzkar whose tap callback stores the position in currentIndex.
 */
package com.renvotec.roquiaoverall

import com.renvotec.roquiaoverall.adapters.AdapterAzkar

internal fun Azkar.loadAdapter() {
    // getIdentifier returns 0 when no raw resource has that name, so a missing file and a zkrSound
    // of "0" both give 0.
    audioList = mAzkarList.map {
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
    binding.azkarRec.layoutManager = layoutManager
    adapterAzkar = AdapterAzkar(requireContext(), layoutManager, mAzkarList) { index ->
        currentIndex = index
    }
    binding.azkarRec.adapter = adapterAzkar
}
