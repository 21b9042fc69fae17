package net.telteria.doctorapp.utils.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.databinding.CustomEditTextWithErrorBinding;

/**
 * LinearLayout that inflates custom_edit_text_with_error into itself: an EditText with an error
 * line and a status icon. validate reports focus changes and the empty check to its listener.
 * Java, so that callers may write both getEditText() and editText.
 */
public class CustomEditTextWithError extends LinearLayout {

    private final CustomEditTextWithErrorBinding binding;

    public CustomEditTextWithError(Context context) {
        super(context);
        binding = CustomEditTextWithErrorBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public CustomEditTextWithError(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CustomEditTextWithErrorBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomEditTextWithError, 0, 0);
        // Same indexes as CustomEditTextWithErrorIcon: 5 is the hint, 4 the initial error.
        binding.editText.setHint(typedArray.getString(5));
        String error = typedArray.getString(4);
        if (error != null) {
            binding.errorText.setText(error);
        }
        typedArray.recycle();
    }

    public EditText getEditText() {
        return binding.editText;
    }

    public void setError(String error) {
        binding.errorText.setVisibility(VISIBLE);
        binding.errorText.setText(error);
        binding.icon.setVisibility(VISIBLE);
        binding.icon.setImageResource(R.drawable.ic_close_2);
    }

    public void removeError() {
        binding.errorText.setVisibility(INVISIBLE);
        binding.icon.setVisibility(VISIBLE);
        binding.icon.setImageResource(R.drawable.ic_success_2);
    }

    /**
     * On focus loss an empty field (when isValdite) is reported with msg, a filled one as valid.
     */
    public void validate(String msg, String type, boolean isValdite, OnFocusChangeListenerInterFace onFocusChangeListenerInterFace) {
        binding.editText.setOnFocusChangeListener((v, hasFocus) -> {
            onFocusChangeListenerInterFace.hasFocus(hasFocus);
            if (!hasFocus && isValdite) {
                if (binding.editText.getText().toString().trim().isEmpty()) {
                    onFocusChangeListenerInterFace.setError(msg, null);
                } else {
                    onFocusChangeListenerInterFace.removeError(null);
                }
            }
        });
    }

    public interface OnFocusChangeListenerInterFace {
        void removeError(ImageView errorIcon);

        void setError(String msg, ImageView errorIcon);

        void hasFocus(boolean hasfoucs);
    }
}
