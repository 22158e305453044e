package ir.velbezo.app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ir.velbezo.app.R;
import ui.dialog.IdentityCodeDialogBinding;

/**
 * The launcher: the login steps (identity code, mobile number, OTP).
 */
public final class LoginActivity extends AppCompatActivity {
    public IdentityCodeDialogBinding identityCodeDialogBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        identityCodeDialogBinding = IdentityCodeDialogBinding.bind(root.findViewById(R.id.identity_code_dialog));
        setContentView(root);
    }
}
