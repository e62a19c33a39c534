/*
 * Builds a two-step borrowing form whose page 1 and page 2 layouts are switched by setInfo. Tab 1
 * always returns to page 1, and the Next button moves to page 2 only after the first agreement box
 * is checked. onCreateView only inflates the layout. onActivityCreated looks up the views, routes
 * clicks to this fragment's onClick, makes the 《…》 titles in the two agreement lines clickable,
 * and fills the purpose spinner with three fixed choices. onClick and setInfo use views that are
 * looked up only in onActivityCreated, so they depend on it having run.
 */
package com.norvidor.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.norvidor.R;
import com.norvidor.service.IFragmentData;
import com.norvidor.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class BorrowFragment extends Fragment implements IFragmentData,OnClickListener {
	
	private Button mBorrowTab1Btn;
	private Button mBorrowTab2Btn;
	
	private LinearLayout mBorrowPage1Lay;
	private LinearLayout mBorrowPage2Lay;
	
	private Button mBorrowBtnNext;
	
	private Button mBorrowBtnSubmit;
	
	private CheckBox mAgreeAction1;
	private CheckBox mAgreeAction2;
	
	
	private ArrayAdapter<String> adapter;
	private Spinner mBorrowPurpose;
	
	
	
	public BorrowFragment() {
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		final View view = inflater.inflate(R.layout.borrow, container, false);
		
		
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		final Activity context = this.getActivity();
		
		View view = this.getView();
		
		//Tab button
		mBorrowTab1Btn = (Button)view.findViewById(R.id.borrow_tab_1);
		mBorrowTab2Btn = (Button)view.findViewById(R.id.borrow_tab_2);
		
		//页面LAY
		mBorrowPage1Lay = (LinearLayout)view.findViewById(R.id.borrow_page_1);
		mBorrowPage2Lay = (LinearLayout)view.findViewById(R.id.borrow_page_2);
		
		//ACTION 下一步
		mBorrowBtnNext = (Button)view.findViewById(R.id.borrow_btn_next);
		
		//ACTION 确认
		mBorrowBtnSubmit = (Button)view.findViewById(R.id.borrow_btn_submit);
		
		mAgreeAction1 = (CheckBox)view.findViewById(R.id.agree_pro_1);
		mAgreeAction2 = (CheckBox)view.findViewById(R.id.agree_pro_2);
		
		// Only these three views report to onClick, and its switch handles exactly these ids.
		mBorrowBtnNext.setOnClickListener(this);
		mBorrowTab1Btn.setOnClickListener(this);
		mBorrowBtnSubmit.setOnClickListener(this);
		
		TextView tagreeInfo1 = (TextView)view.findViewById(R.id.agree_info_1);
		
		String url_0_text = "我已阅读并同意《借款规则》和";
		
        SpannableString mspUrl_0 = new SpannableString(url_0_text);

        // Indices 7 to length-1 cover only the bracketed title. The 14-character text is a
        // 7-character lead-in, then the 6-character 《…》 title at indices 7 to 12, then one joining
        // character at 13, which the exclusive end leaves out.
        mspUrl_0.setSpan(new ClickableSpan(){ 
             
            @Override  
            public void onClick(View widget) { 
            	// Every span in this fragment opens the same "protocol_2" key through
            	// UiUtil.showInfo.
            	UiUtil.showInfo(context, "protocol_2");
            	
            } 

            
           // Keeps the link color drawn by the base class but removes the underline; each span
           // below repeats this override.
           @Override  
           public void updateDrawState(TextPaint ds) {  
                super.updateDrawState(ds);  
                ds.setUnderlineText(false);  
            }  
             
        }, 7, url_0_text.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

       
        tagreeInfo1.setText(mspUrl_0);
        
        String url_1_text = "《借款人申明》";
		
        SpannableString mspUrl_1 = new SpannableString(url_1_text);

        mspUrl_1.setSpan(new ClickableSpan(){ 
             
            @Override  
            public void onClick(View widget) { 
            	UiUtil.showInfo(context, "protocol_2");
            	
            } 

            
           @Override  
           public void updateDrawState(TextPaint ds) {  
                super.updateDrawState(ds);  
                ds.setUnderlineText(false);  
            }  
             
        }, 0, url_1_text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // append adds the second title after the first line's text and keeps both spans. The links
        // only respond to taps once LinkMovementMethod is set on the TextView.
        tagreeInfo1.append(mspUrl_1);
        tagreeInfo1.setMovementMethod(LinkMovementMethod.getInstance());
        
        
        TextView tagreeInfo2 = (TextView)view.findViewById(R.id.agree_info_2);
		
		String url_2_text = "我已阅读并同意《借款合同》,";
		
        SpannableString mspUrl_2 = new SpannableString(url_2_text);

        // Same layout as the first line: 7 lead-in characters, the title at 7 to 12, and a
        // trailing comma left out by the end index 13.
        mspUrl_2.setSpan(new ClickableSpan(){ 
             
            @Override  
            public void onClick(View widget) { 
            	UiUtil.showInfo(context, "protocol_2");
            	
            } 

            
           @Override  
           public void updateDrawState(TextPaint ds) {  
                super.updateDrawState(ds);  
                ds.setUnderlineText(false);  
            }  
             
        }, 7, url_2_text.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

       
        tagreeInfo2.setText(mspUrl_2);
        
        String url_3_text = "《担保合同》与";
		
        SpannableString mspUrl_3 = new SpannableString(url_3_text);

        // Here the end index length-1 is 6, which covers the 6-character title and leaves the
        // final joining character unlinked.
        mspUrl_3.setSpan(new ClickableSpan(){ 
             
            @Override  
            public void onClick(View widget) { 
            	UiUtil.showInfo(context, "protocol_2");
            	
            } 

            
           @Override  
           public void updateDrawState(TextPaint ds) {  
                super.updateDrawState(ds);  
                ds.setUnderlineText(false);  
            }  
             
        }, 0, url_3_text.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tagreeInfo2.append(mspUrl_3);
        
        String url_4_text = "《居间合同》";
		
        SpannableString mspUrl_4 = new SpannableString(url_4_text);

        // The whole 6-character title is linked, from 0 to its full length.
        mspUrl_4.setSpan(new ClickableSpan(){ 
             
            @Override  
            public void onClick(View widget) { 
            	UiUtil.showInfo(context, "protocol_2");
            	
            } 

            
           @Override  
           public void updateDrawState(TextPaint ds) {  
                super.updateDrawState(ds);  
                ds.setUnderlineText(false);  
            }  
             
        }, 0, url_4_text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tagreeInfo2.append(mspUrl_4);
        tagreeInfo2.setMovementMethod(LinkMovementMethod.getInstance());
        
        //借款用途选择
        
        mBorrowPurpose = (Spinner)view.findViewById(R.id.borrow_purpose);
		//需要显示的数据
		List<String> list = new ArrayList<String>();
		list.add("资金周转");
		list.add("个人消费");
		list.add("其他");
        /**
         * 1、列表项的选择框布局
         * 2、dropdown 列表展开的样式
		 */
		adapter = new ArrayAdapter<String>(this.getActivity(),
		android.R.layout.simple_spinner_item, list);
		// The closed spinner shows simple_spinner_item, while the opened list uses the dropdown
		// layout.
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mBorrowPurpose.setAdapter(adapter);
		
		// Both callbacks force the spinner visible, so selecting or clearing a choice never hides
		// it.
		mBorrowPurpose.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				arg0.setVisibility(View.VISIBLE);
			}
	
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				arg0.setVisibility(View.VISIBLE);
			}
		});
        
        initData(0);
	}
	
	@Override
	public void initData(int src, String... param) {
		
	}



	@Override
	public void onClick(View v) {
		
		Activity activity = this.getActivity();
		
		switch(v.getId()){
		
			case R.id.borrow_tab_1:
				setInfo(true);
				break;
			case R.id.borrow_btn_next:
				// Page 2 opens only when the first agreement box is checked; otherwise a toast is
				// shown and the current page stays.
				if(!mAgreeAction1.isChecked()){
					UiUtil.toastTip(activity, "请阅读及同意相关借款条款！");
				}else{
					setInfo(false);
				}
				break;
			case R.id.borrow_btn_submit:
				// An unchecked second agreement box produces a toast.
				if(!mAgreeAction2.isChecked()){
					UiUtil.toastTip(activity, "请阅读及同意相关借款合同！");
				}
				break;
		
		}
	}
	
	/**
	 * true shows page 1 and highlights tab 1 with orange text on the selected background; false
	 * does the mirror image for page 2. Each call sets both tabs and both pages, so they cannot
	 * disagree.
	 */
	private void setInfo(boolean bool){
		mBorrowTab1Btn.setTextColor(bool?Color.rgb(247, 128, 21):Color.WHITE);
		
		mBorrowTab2Btn.setTextColor(bool?Color.WHITE:Color.rgb(247, 128, 21));
		
		mBorrowTab1Btn.setBackgroundResource(bool?R.drawable.selected_tab_btn:R.drawable.select_tab_btn);
		
		mBorrowTab2Btn.setBackgroundResource(bool?R.drawable.select_tab_btn:R.drawable.selected_tab_btn);
		
		mBorrowPage1Lay.setVisibility(bool?View.VISIBLE:View.GONE);
		mBorrowPage2Lay.setVisibility(bool?View.GONE:View.VISIBLE);
	}
}
