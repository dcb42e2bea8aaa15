/*
 * Keeps the nickname counter text in step with the edit field. After every edit it re-checks the
 * fragment's submit view and hides textView2, which PhotoStateHandler shows when the photo state
 * is false.
 */
package app.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.selrevan.video.live.chat.R
import app.databinding.EditBinding

class CharCountWatcher(private val binding: EditBinding, private val fragment: PerfectInfoFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is counted as length 0.
        binding.textView3.setText(fragment.getString(R.string.edit_nickname_max, s?.length ?: 0))
        fragment.updateSubmitEnabled()
        fragment.binding?.textView2?.setVisibility(View.GONE)
    }
}
