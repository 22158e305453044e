// Shortened name of emoji2's EmojiEditTextHelper (package text; final in the served emoji2-views-helper): holds the real
// helper for an EditText.
package text;

import android.widget.EditText;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

public final class EditTextHelper {
    public final EmojiEditTextHelper helper;

    public EditTextHelper(EditText editText) {
        this.helper = new EmojiEditTextHelper(editText);
    }
}
