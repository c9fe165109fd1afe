/*
 * Clears the field's error mark on every edit, so a message set by validation goes away as soon as
 * the user changes the text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Clears a field's error as soon as the field is edited. */
public class InputWatcher implements TextWatcher {
    public final EditText field;

    public InputWatcher(EditText field) {
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each change, including changes made from code; setting null removes both the
        // error text and its icon.
        field.setError(null);
    }
}
