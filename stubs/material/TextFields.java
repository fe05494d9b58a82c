// Stand-in for Material's OutlinedTextField under a renamed name: an EditText reporting edits.
package material;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.functions.Invoker1;
import runtime.Composer;
import ui.Modifier;

public final class TextFields {
    public static void outlinedTextField(String value, Invoker1 onValueChange, String label, Modifier modifier, Composer composer) {
        EditText field = new EditText(composer.context);
        field.setText(value);
        // The label is a plain hint that vanishes on input; Material's OutlinedTextField keeps it
        // as a floating label.
        field.setHint(label);
        field.setTextColor(Colors.TEXT);
        field.setMinLines(3);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onValueChange.transform(s.toString());
            }
        });
        composer.emit(field, modifier);
    }
}
