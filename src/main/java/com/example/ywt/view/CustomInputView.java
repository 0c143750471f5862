/*
 * Builds a labelled input row from one inflated layout. The constructor finds every child view,
 * reads the CustomEditextView styled attributes to set texts, visibility and input limits, then
 * recycles the array. applyInputConfig turns the public fields inputMaxLength and inputTypeMode
 * into the EditText's length filter and input type; it runs during construction and can be called
 * again after those fields change. The other methods are thin setters and getters for the child
 * views' texts, listeners and visibility.
 */
package com.example.ywt.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.StringUtils;
import app.util.FileUtil;

import com.example.ywt.R;

public class CustomInputView extends RelativeLayout {
    public EditText editText;

    public TextView centerTextView;

    public TextView leftTextView;

    public Button leftButton;

    public Button rightButton;

    public TextView rightTextView;

    public ImageView rightImageView;

    public ImageView biTianImageView;

    public ImageView timeImageView;

    public RelativeLayout clickableLayout;

    public View visibilityView;

    /**
     * Maximum character count for the edit text; a negative value means no limit. Read from the
     * attributes with default -1.
     */
    public int inputMaxLength;

    /**
     * Chooses the edit text's input type in applyInputConfig: 0 phone, 1 number, 4 decimal number,
     * anything else multi-line text. Default 3.
     */
    public int inputTypeMode;

    public CustomInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_custom_edittext, this, true);
        leftTextView = (TextView) findViewById(R.id.left_text);
        centerTextView = (TextView) findViewById(R.id.center_text);
        editText = (EditText) findViewById(R.id.content_left_et);
        leftButton = (Button) findViewById(R.id.left_button);
        clickableLayout = (RelativeLayout) findViewById(R.id.cl_clickable_layout);
        rightButton = (Button) findViewById(R.id.right_button);
        rightImageView = (ImageView) findViewById(R.id.right_image);
        rightTextView = (TextView) findViewById(R.id.tv_right);
        timeImageView = (ImageView) findViewById(R.id.iv_time);
        visibilityView = findViewById(R.id.view);
        biTianImageView = (ImageView) findViewById(R.id.im_bi_tian);

        // Values are read by their position in the CustomEditextView styleable array, so each
        // index must match the order of attributes declared there; unset booleans default to
        // false, which hides that child.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditextView);
        boolean leftButtonVisible = typedArray.getBoolean(10, false);
        boolean rightButtonVisible = typedArray.getBoolean(12, false);
        boolean centerTextVisisble = typedArray.getBoolean(1, false);
        boolean etTextVisisble = typedArray.getBoolean(4, false);
        boolean tvRightVisible = typedArray.getBoolean(17, false);
        boolean ivRightVisible = typedArray.getBoolean(7, false);
        boolean ivTimeVisible = typedArray.getBoolean(8, false);
        boolean ivBiTianVisible = typedArray.getBoolean(6, false);

        inputMaxLength = typedArray.getInt(15, -1);
        inputTypeMode = typedArray.getInt(14, 3);

        // Runs after editText was looked up above and after both config fields were read, since it
        // reads the fields rather than taking parameters.
        applyInputConfig();
        String leftTvText = typedArray.getString(11);
        String content_left_hint = typedArray.getString(2);
        typedArray.getString(3);
        String right_btn_text = typedArray.getString(13);
        String left_btn_text = typedArray.getString(9);
        String center_text = typedArray.getString(0);
        String right_text = typedArray.getString(16);
        rightButton.setText(right_btn_text);
        leftButton.setText(left_btn_text);
        editText.setHint(content_left_hint);
        leftTextView.setText(leftTvText);
        centerTextView.setText(center_text);

        if (ivBiTianVisible){
            biTianImageView.setVisibility(View.VISIBLE);
        }else{
            biTianImageView.setVisibility(View.GONE);
        }
        if (leftButtonVisible) {
            leftButton.setVisibility(View.VISIBLE);
        } else {
            leftButton.setVisibility(View.GONE);
        }

        if (rightButtonVisible) {
            rightButton.setVisibility(View.VISIBLE);
        } else {
            rightButton.setVisibility(View.GONE);
        }

        if (centerTextVisisble) {
            centerTextView.setVisibility(View.VISIBLE);
        } else {
            centerTextView.setVisibility(View.GONE);
        }

        if (etTextVisisble) {
            editText.setVisibility(View.VISIBLE);
        } else {
            editText.setVisibility(GONE);
        }

        // The right text is only assigned when that view is shown; a hidden right text view keeps
        // the layout's text.
        if (tvRightVisible) {
            rightTextView.setText(right_text);
            rightTextView.setVisibility(VISIBLE);
        } else {
            rightTextView.setVisibility(GONE);
        }

        if (ivRightVisible) {
            rightImageView.setVisibility(VISIBLE);
        } else {
            rightImageView.setVisibility(GONE);
        }

        if (ivTimeVisible) {
            timeImageView.setVisibility(VISIBLE);
        } else {
            timeImageView.setVisibility(GONE);
        }

        // Recycled only after every attribute read; the array must not be accessed afterwards.
        typedArray.recycle();
    }

    /**
     * Can be called again after changing inputMaxLength or inputTypeMode to reapply them to the
     * edit text.
     */
    public final void applyInputConfig() {
        // setFilters replaces the whole filter list, so the empty array in the else branch also
        // removes an earlier length filter; a max length of 0 still installs a filter that blocks
        // all input.
        if (inputMaxLength >= 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputMaxLength)});
        } else {
            editText.setFilters(new InputFilter[]{});
        }

        // Cases 2, 3 and default give the same multi-line text setup, which also needs
        // setSingleLine(false) and no horizontal scrolling so long text wraps instead of scrolling
        // sideways. Example: inputTypeMode 4 gives numeric input that allows a decimal point.
        switch (inputTypeMode) {
            case 1:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                editText.setSingleLine(false);
                editText.setHorizontallyScrolling(false);
                break;
            case 3:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                editText.setSingleLine(false);
                editText.setHorizontallyScrolling(false);
                break;
            case 4:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case 0:
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            default:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                editText.setSingleLine(false);
                editText.setHorizontallyScrolling(false);
                break;
        }
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public void setEditText(String input) {
        input = StringUtils.nullToEmpty(input);
        editText.setText(input);
    }

    public EditText getEditTextView() {
        return editText;
    }

    public void setLeftBtnOnClick(OnClickListener onClickListener) {
        leftButton.setOnClickListener(onClickListener);
    }

    public void setRightBtnOnClick(OnClickListener onClickListener) {
        rightButton.setOnClickListener(onClickListener);
    }

    public void setCenterTextView(OnClickListener onClickListener) {
        centerTextView.setOnClickListener(onClickListener);
    }

    public TextView getCtenterTextView() {
        return centerTextView;
    }

    /**
     * Makes the right image visible before setting the resource, so it shows even if the
     * attributes hid it; hideImage reverses only the visibility.
     */
    public void setImagview(int resoce) {
        rightImageView.setVisibility(View.VISIBLE);
        rightImageView.setImageResource(resoce);
    }

    public void hideImage(){
        rightImageView.setVisibility(GONE);
    }

    /**
     * The listener goes on the clickable container layout, not on the edit text itself.
     */
    public void setViewOnClcikListener(OnClickListener onClickListener) {
        clickableLayout.setOnClickListener(onClickListener);
    }

    /**
     * Only shows the view; setViewVisible is needed to hide it again.
     */
    public void showView() {
        visibilityView.setVisibility(VISIBLE);
    }

    public void setViewVisible(boolean visible) {
        if (visible) {
            visibilityView.setVisibility(VISIBLE);
        } else {
            visibilityView.setVisibility(GONE);
        }
    }

    public void setLeftText(String text){
        leftTextView.setText(text);
    }

    public void setRightTextViewText(String content){
        // When FileUtil.isNotEmpty returns false, the current right text is kept rather than
        // cleared.
        if (FileUtil.isNotEmpty(content)){
            getRightTextView().setText(content);
        }
    }
}
