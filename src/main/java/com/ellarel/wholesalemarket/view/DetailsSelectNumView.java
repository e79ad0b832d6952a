/*
 * A quantity stepper for a detail page with a floor of zero. The add and decrease buttons change
 * num by one, the keyboard Done action parses the typed value, and each path reports the result
 * through a SelectNumView.OnGetNumListener. setNum writes a value into the field without notifying
 * the listener, and enables decrease only above zero. The listener is called without a null check,
 * so it has to be set before the user can tap or press Done.
 */
package com.ellarel.wholesalemarket.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.utils.IToast;

/**
 * 详情页的数量加减器
 * 
 */
public class DetailsSelectNumView extends LinearLayout {


	public DetailsSelectNumView(final Context context) {
		// This constructor does not inflate the layout, so the child views and listeners exist
		// only when the view is built with attributes.
		super(context, null);
	}

	private LinearLayout llNumberDecrease;
	private EditText etNumber;
	private LinearLayout llNumberAdd;
	private ImageView imgNumberReduce;

	private SelectNumView.OnGetNumListener onGetNumListener;
	private int num;

	public DetailsSelectNumView(final Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.layout_num_add_subtract, this, true);
		llNumberDecrease = (LinearLayout) findViewById(R.id.ll_number_decrease);
		etNumber = (EditText) findViewById(R.id.et_number);
		llNumberAdd = (LinearLayout) findViewById(R.id.ll_number_add);
		imgNumberReduce = (ImageView) findViewById(R.id.img_number_reduce);


		llNumberAdd.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				num = num + 1;
				onGetNumListener.onGetNum(num);
				
					// Add has no upper bound, and after it the decrease icon is reset to its
					// normal image and the decrease control is enabled for any positive count.
					if (num > 0) {
						imgNumberReduce.setImageResource(R.mipmap.icon_reduce_normal);

						llNumberDecrease.setEnabled(true);
					}
					if (num > 1) {
						imgNumberReduce.setImageResource(R.mipmap.icon_reduce_normal);
						llNumberDecrease.setEnabled(true);
					}
			}
		});
		llNumberDecrease.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Decrease stops at zero: at 0 the click does nothing and the listener is not
				// called.
				if (num > 0) {
					num = num - 1;
					onGetNumListener.onGetNum(num);
					
				}
			}
		});

		etNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					// Empty or "0" input is rejected with a toast and num keeps its old value.
					// Anything else is parsed, so "-2" becomes -2, while "abc" shows a toast and
					// leaves num unchanged.
					if(etNumber.getText().toString()==null ||etNumber.getText().toString().equals("")
							|| etNumber.getText().toString().trim().equals("0")){
						IToast.show(context,"请输入有效的数字");
					}
					else{
					try {
						num = Integer.parseInt(etNumber.getText().toString()
								.trim());
					} catch (NumberFormatException e) {
						IToast.show(context, "请正确填写购买数量");
					}
					}
					// The listener is called after every Done, so with num 3 and input "abc" it
					// still receives 3.
					onGetNumListener.onGetNum(num);
				}
				// Returning false leaves the Done action unconsumed, so the editor's default
				// handling still runs.
				return false;
			}

		});
	}

	public void setNum(int num) {
		this.num = num;
		etNumber.setText(String.valueOf(num));
		// Moves the cursor to the end of the new text.
		etNumber.setSelection(etNumber.getText().length());
		etNumber.setText(String.valueOf(num));
		etNumber.setSelection(etNumber.getText().length());
		if (num > 0) {
			imgNumberReduce.setEnabled(true);
			llNumberDecrease.setEnabled(true);
		} else {
			imgNumberReduce.setEnabled(false);
			llNumberDecrease.setEnabled(false);
		}
	}

	public void setOnGetNumListener(
			SelectNumView.OnGetNumListener onGetNumListener) {
		this.onGetNumListener = onGetNumListener;
	}

	public interface OnGetNumListener {
		public void onGetNum(int num);
	}

}
