/*
 * Stacks a transparent, cursorless EditText under a bordered row of TextView cells. The EditText
 * holds the real password and the cells only mirror it. Every text change runs refreshCells and
 * then gives the listener the full text, plus onInputFinish when the length equals the cell count.
 * A LengthFilter caps input at that count, and mVisible chooses between real characters and the
 * transformation string.
 */
package com.norvidor.gridpasswordview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvidor.R;

/**
 * 格子密码输入框：一排密码格子盖在一个透明的 EditText 上，点击任意处即向 EditText 输入，
 * 每个格子显示一位（隐藏时显示 passwordTransformation 字符）。
 */
public class GridPasswordView extends FrameLayout implements PasswordView {

	private EditText mInputView;
	/**
	 * Its length equals passwordLength and is fixed after construction.
	 */
	private TextView[] mCells;
	private String mTransformation;
	private boolean mVisible = false;
	private OnPasswordChangedListener mListener;

	public GridPasswordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.gridPasswordView);
		int textColor = a.getColor(R.styleable.gridPasswordView_textColor, Color.BLACK);
		float textSize = a.getDimension(R.styleable.gridPasswordView_textSize,
				TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
		int lineColor = a.getColor(R.styleable.gridPasswordView_lineColor, Color.GRAY);
		int gridColor = a.getColor(R.styleable.gridPasswordView_gridColor, Color.WHITE);
		// Sets the border stroke, the row padding and the divider width.
		int lineWidth = a.getDimensionPixelSize(R.styleable.gridPasswordView_lineWidth, 1);
		int length = a.getInt(R.styleable.gridPasswordView_passwordLength, 6);
		mTransformation = a.getString(R.styleable.gridPasswordView_passwordTransformation);
		// A missing or empty attribute falls back to "●".
		if (mTransformation == null || mTransformation.length() == 0)
			mTransformation = "●";
		// Used as an index into PasswordType.values(), so it must be a valid ordinal.
		int type = a.getInt(R.styleable.gridPasswordView_passwordType, 0);
		a.recycle();

		// 底层：透明、无光标的输入框，接收全部输入
		mInputView = new EditText(context);
		mInputView.setBackgroundColor(Color.TRANSPARENT);
		// Transparent text hides the typed characters under the cells.
		mInputView.setTextColor(Color.TRANSPARENT);
		mInputView.setCursorVisible(false);
		mInputView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length) });
		addView(mInputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		// 上层：带边框的一排格子，不拦截点击
		GradientDrawable border = new GradientDrawable();
		border.setColor(gridColor);
		border.setStroke(lineWidth, lineColor);
		LinearLayout row = new LinearLayout(context);
		row.setBackgroundDrawable(border);
		// Padding equal to the stroke width keeps the cells inside the border.
		row.setPadding(lineWidth, lineWidth, lineWidth, lineWidth);
		mCells = new TextView[length];
		for (int i = 0; i < length; i++) {
			// Dividers go only between cells: 6 cells get 5 dividers.
			if (i > 0) {
				View divider = new View(context);
				divider.setBackgroundColor(lineColor);
				row.addView(divider, new LinearLayout.LayoutParams(lineWidth, LayoutParams.MATCH_PARENT));
			}
			mCells[i] = new TextView(context);
			mCells[i].setGravity(Gravity.CENTER);
			mCells[i].setTextColor(textColor);
			mCells[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			// Zero width with weight 1 gives every cell the same width.
			row.addView(mCells[i], new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
		// Added after the EditText, so it draws on top of it.
		addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		setPasswordType(PasswordType.values()[type]);
		mInputView.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Cells are refreshed before the callbacks, so listeners see the updated display.
				refreshCells();
				String psw = s.toString();
				if (mListener != null) {
					mListener.onTextChanged(psw);
					// Fires each time the length reaches full, for example again after a delete
					// and retype, or when setPassword is given full-length text.
					if (psw.length() == mCells.length)
						mListener.onInputFinish(psw);
				}
			}
		});
	}

	/**
	 * For "12" with 6 hidden cells, cells 0 and 1 show the transformation and cells 2 to 5 are
	 * blank.
	 */
	private void refreshCells() {
		String psw = getPassWord();
		for (int i = 0; i < mCells.length; i++) {
			if (i < psw.length())
				mCells[i].setText(mVisible ? String.valueOf(psw.charAt(i)) : mTransformation);
			else
				mCells[i].setText("");
		}
	}

	@Override
	public String getPassWord() {
		return mInputView.getText().toString();
	}

	@Override
	public void setPassword(String password) {
		mInputView.setText(password);
	}

	@Override
	public void clearPassword() {
		// Also triggers afterTextChanged, so the listener gets onTextChanged("").
		mInputView.setText("");
	}

	@Override
	public void setPasswordVisibility(boolean visible) {
		mVisible = visible;
		// Changing visibility does not touch the EditText text, so the cells are redrawn directly.
		refreshCells();
	}

	@Override
	public void togglePasswordVisibility() {
		setPasswordVisibility(!mVisible);
	}

	@Override
	public void setPasswordType(PasswordType passwordType) {
		int inputType;
		switch (passwordType) {
		case TEXT:
			inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
			break;
		case TEXTVISIBLE:
			inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
			break;
		case TEXTWEB:
			inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
			break;
		default:
			// The numeric password type covers NUMBER and any constant not named above.
			inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
		}
		mInputView.setInputType(inputType);
	}

	@Override
	public void setOnPasswordChangedListener(OnPasswordChangedListener onPasswordChangedListener) {
		mListener = onPasswordChangedListener;
	}

	/** 密码变化监听 */
	public interface OnPasswordChangedListener {
		/** 每次输入或删除后调用 */
		void onTextChanged(String psw);

		/** 格子全部填满时调用 */
		void onInputFinish(String psw);
	}
}
