// Stands in for the app-lock library's passcode screen (not served).
// With the extra "type": 0 sets a passcode, 1 removes it, 2 checks the old one and then sets a new one.
package com.balram.locker.view;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class LockActivity extends Activity {
    private SharedPreferences preferences;
    private int type;
    private TextView prompt;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = AppLocker.getInstance().getAppLock().preferences = getApplicationContext().getSharedPreferences("locker", MODE_PRIVATE);
        type = getIntent().getIntExtra("type", -1);
        if (type < 0) {
            return;
        }
        prompt = new TextView(this);
        prompt.setText(getIntent().getStringExtra("message"));
        input = new EditText(this);
        input.setHint("Passcode");
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> submit());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(prompt);
        layout.addView(input);
        layout.addView(ok);
        setContentView(layout);
    }

    private void submit() {
        String entered = input.getText().toString();
        input.setText("");
        if (entered.isEmpty() || type > 0 && !entered.equals(preferences.getString(AppLock.PASSCODE, null))) {
            Toast.makeText(this, "Wrong passcode", Toast.LENGTH_SHORT).show();
        } else if (type == 2) {
            type = 0;
            prompt.setText("Enter the new passcode");
        } else {
            SharedPreferences.Editor editor = preferences.edit();
            (type == 1 ? editor.remove(AppLock.PASSCODE) : editor.putString(AppLock.PASSCODE, entered)).apply();
            setResult(RESULT_OK);
            finish();
        }
    }
}
