package com.taptap.sdk.relation.internal.track.tracker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.taptap.sdk.kit.internal.http.TapTime
import com.taptap.sdk.relation.internal.RelationTracker

class PageTracker(
    private val page: String,
    private val ctxMap: MutableMap<String, String> = mutableMapOf(),
) : LifecycleEventObserver {
    private var isResumed = false
    private var isTracking = false
    private var startTimeMillis: Long = 0L
    /**
     * Visibility and foreground start as true, so ON_RESUME alone begins a session even if
     * setFragmentVisible is never called.
     */
    private var isFragmentVisible = true // Default to visible
    private var isAppInForeground = true // Default to foreground
    private var isFirstShown = true // Track if this is the first time shown

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                isResumed = true
                // Only update tracking state if Fragment is visible
                if (isFragmentVisible) {
                    updateTrackingState()
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                isResumed = false
                // Only update tracking state if Fragment is visible
                if (isFragmentVisible) {
                    updateTrackingState()
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Closes an open session so its duration is still reported when the owner is
                // destroyed.
                if (isTracking) {
                    stopTracking()
                }
            }
            else -> {}
        }
    }

    /**
     * Called when Fragment visibility changes.
     * @param visible true if Fragment is now visible, false if hidden
     */
    fun setFragmentVisible(visible: Boolean) {
        if (isFragmentVisible != visible) {
            isFragmentVisible = visible
            updateTrackingState()
        }
    }

    /**
     * Update tracking state based on current conditions:
     * - isResumed: Fragment lifecycle state
     * - isFragmentVisible: Fragment visibility
     * - isAppInForeground: App foreground/background state
     */
    private fun updateTrackingState() {
        val shouldTrack = isResumed && isFragmentVisible && isAppInForeground
        if (shouldTrack) {
            // Exposure is sent only on the switch from not tracking to tracking, so a repeated
            // ON_RESUME sends nothing more.
            if (!isTracking) {
                startTracking()
                reportExposure()
            }
        } else {
            if (isTracking) {
                stopTracking()
            }
        }
    }

    private fun startTracking() {
        isTracking = true
        startTimeMillis = TapTime.getCurrentTimeInMillis()
    }

    private fun stopTracking() {
        if (!isTracking) return
        isTracking = false
        // For example, a start at 1000 and a stop at 4500 reports 3500 ms.
        val durationMillis = TapTime.getCurrentTimeInMillis() - startTimeMillis
        reportSessionDuration(durationMillis)
        // Mark that we've shown this page at least once
        if (isFirstShown) {
            isFirstShown = false
        }
    }

    /**
     * Reset tracking state, stop current tracking if active.
     * Note: Does NOT reset isFirstShown flag - that persists across resets.
     */
    fun reset() {
        if (isTracking) {
            stopTracking()
        }
    }

    private fun reportExposure() {
        if (page.isNotEmpty()) {
            RelationTracker.pageView(
                page,
                ctxMap.apply { put("is_resume", if (isFirstShown) "0" else "1") })
        }
    }

    private fun reportSessionDuration(durationMillis: Long) {
        if (page.isNotEmpty()) {
            RelationTracker.pageTime(
                page,
                durationMillis,
                ctxMap.apply { put("is_resume", if (isFirstShown) "0" else "1") })
        }
    }
}
