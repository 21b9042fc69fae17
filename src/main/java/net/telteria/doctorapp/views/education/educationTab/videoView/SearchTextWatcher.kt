/*
 * Debounces typing in a search field. Each trimmed text is recorded, then checked again after 300
 * ms on the main dispatcher. It goes to VideoView.fillerData only if no newer text arrived during
 * the wait.
 */
package net.telteria.doctorapp.views.education.educationTab.videoView

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SearchTextWatcher(val videoView: VideoView) : TextWatcher {

    /**
     * Holds the latest trimmed query. The watcher and its pending coroutines read and write it
     * only on the main thread.
     */
    private var searchFor = ""

    override fun afterTextChanged(s: Editable?) {
        val curSearch = s.toString().trim()
        // Edits that only add or remove surrounding spaces give the same trimmed text, so they
        // launch nothing.
        if (curSearch == searchFor)
            return
        searchFor = curSearch

        videoView.launch(Dispatchers.Main) {
            // debounce: only search if the text stayed the same for 300 ms
            delay(300)
            // For example, typing "ab" quickly launches two coroutines. The one for "a" wakes to
            // find searchFor set to "ab" and returns, so only "ab" is searched.
            if (curSearch != searchFor)
                return@launch

            videoView.fillerData(curSearch)
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }
}
