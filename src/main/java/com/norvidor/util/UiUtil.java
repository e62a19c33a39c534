/*
 * Static helpers shared by screens: header bar setup, toasts, list and empty-state views,
 * clipboard, soft keyboard, login checks, logout, gesture-lock gating, web pages, an agreement
 * dialog and oval badges. Login state comes from GaltaDexApplication.instance and the gesture
 * password from PreferencesManager. Lock state lives in the static start and time fields of
 * PwdBroadcastReceiver, which startGestureLock both reads and resets. The header methods expect
 * the current layout to contain head_back, money_query_btn, head_title and head_userimg.
 */
package com.norvidor.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.galtadex.webview.WebViewUtil;
import com.norvidor.GaltaDexApplication;
import com.norvidor.R;
import com.norvidor.adapter.CommRecyclerViewAdapter;
import com.norvidor.receiver.PwdBroadcastReceiver;
import com.norvidor.service.IFinished;
import com.norvidor.service.ILoginHandle;
import com.norvidor.service.UserService;
import com.norvidor.ui.DividerItemDecoration;
import com.norvidor.ui.FundActivity;
import com.norvidor.ui.GestureLockActivity;
import com.norvidor.ui.LoginActivity;
import com.norvidor.ui.MyWebView;
import com.norvidor.ui.UserCenterActivity;

import java.util.List;

/**
 * UI工具类
 */
public class UiUtil {

	/**隐藏Head左右两侧按钮*/
	public static final int HIDE_BTN = 0;
	
	/**显示Head后退按钮*/
	public static final int BACK_BTN = 1;
	
	/**显示Head查询按钮*/
	public static final int QUERY_BTN = 2;
	
	
	/**
	 * 判断输入框是否为空
	 * @param editText
	 * @return true:为空/false:不为空
	 */
	public static boolean isNull(EditText editText){
		// Returns true when the field is null or its trimmed text is empty; in the empty case
		// focus moves to the field as a side effect.
		if(editText!=null){
			String val = editText.getText().toString().trim();
			if(val==null || "".equals(val)){
				editText.requestFocus();
				return true;
			}
			return false;
		}
		return true;
	}
	
	/**
	 * 初始化标题栏<br/>
	 * @param activity
	 * @param showCacle <br/>
	 * 0：取消按钮和查询按钮都不显示<br/>
	 * 1：显示取消按钮<br/>
	 * 2：显示为查询按钮<br/>
	 * @param title 标题[由于有资源国际化所以采用int参数和String参数]
	 * @param showUser 是否显示‘用户’按钮
	 * @return 该标题栏View
	 */
	public static View initHeadInfo(final Activity activity,int showCacle,Object title,boolean showUser,final IFinished finished){
		
		// showCacle picks the left side: BACK_BTN shows the back arrow, QUERY_BTN shows the query
		// button, and any other value hides both.
		ImageView backBtn = (ImageView) activity.findViewById(R.id.head_back);
		Button queryBtn = (Button) activity.findViewById(R.id.money_query_btn);
		
		if(showCacle == BACK_BTN){
			backBtn.setVisibility(View.VISIBLE);
			queryBtn.setVisibility(View.GONE);
			backBtn.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The callback runs before finish and always gets true; the activity closes
					// even with no callback.
					if(finished!=null)
						finished.finished(true);
					activity.finish();
				}
			});
		}else if(showCacle == QUERY_BTN){
			queryBtn.setVisibility(View.VISIBLE);
			backBtn.setVisibility(View.GONE);
			queryBtn.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Opens FundActivity only when logged in; otherwise isLogin, with toPage true,
					// opens LoginActivity instead.
					if(isLogin(activity, null, true)){
						Intent intent = new Intent();
						intent.setClass(activity,FundActivity.class); 
						activity.startActivity(intent);						
					}
				}
			});
		}else{
			   queryBtn.setVisibility(View.GONE);
			   backBtn.setVisibility(View.GONE);
		}
		
		TextView titleTxt = (TextView) activity.findViewById(R.id.head_title);
		// title is either a String or an Integer string resource id; any other type fails the
		// cast.
		if(title instanceof String)
			titleTxt.setText((String)title);
		else
			titleTxt.setText(((Integer)title).intValue());
		
		ImageView userImg = (ImageView) activity.findViewById(R.id.head_userimg);
		userImg.setVisibility(showUser==false?View.GONE:View.VISIBLE);
		// The listener is set even when the icon is hidden, but a GONE view receives no clicks.
		userImg.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(activity, UserCenterActivity.class); 
				activity.startActivity(intent);
			}
		});
		// The back button's parent is returned as the header view.
		return (View)backBtn.getParent();
	}
	
	/**
	 * Unlike the int version, this one always shows the back arrow, and a click does not finish
	 * the activity. It only passes close to the callback, so with a null callback the click does
	 * nothing.
	 */
	public static View initHeadInfo(final Activity activity,final boolean close,Object title,boolean showUser,final IFinished finished){
		
		ImageView backBtn = (ImageView) activity.findViewById(R.id.head_back);
		Button queryBtn = (Button) activity.findViewById(R.id.money_query_btn);
		
		backBtn.setVisibility(View.VISIBLE);
		queryBtn.setVisibility(View.GONE);
		
		backBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(finished!=null)
					finished.finished(close);
			}
		});
		
		TextView titleTxt = (TextView) activity.findViewById(R.id.head_title);
		if(title instanceof String)
			titleTxt.setText((String)title);
		else
			titleTxt.setText(((Integer)title).intValue());
		
		ImageView userImg = (ImageView) activity.findViewById(R.id.head_userimg);
		userImg.setVisibility(showUser==false?View.GONE:View.VISIBLE);
		userImg.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(activity, UserCenterActivity.class); 
				activity.startActivity(intent);
			}
		});
		return (View)backBtn.getParent();
	}
	
	public static void toastTip(final Context context, final String content) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				// The worker thread needs its own Looper for Toast to be created off the main
				// thread; loop() then runs that thread's queue so the toast can be shown.
				Looper.prepare(); //创建一个消息队列和loop与这个线程绑定。
				Toast toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				Looper.loop();
			}
		}).start();
	}
	
	/**
	 * 初始化RecyclerView列表(垂直滚动)
	 * */
	public static RecyclerView buildRecyclerView(Activity context, int recViewId, CommRecyclerViewAdapter adapter){
		// recViewId must name a RecyclerView in the activity's layout. It gets a vertical
		// LinearLayoutManager, a divider and the default item animator.
		RecyclerView productListView = (RecyclerView)context.findViewById(recViewId);
		LinearLayoutManager manager = new LinearLayoutManager(context);
		productListView.setAdapter(adapter);
		productListView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));//设置分割线
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		productListView.setLayoutManager(manager);
		productListView.setItemAnimator(new DefaultItemAnimator());
		return productListView;
	}
	
	/**
	 * 复制到剪切板<br/>
	 * */
	@SuppressLint("NewApi") @SuppressWarnings("deprecation")
	public static void copy(String copyStr,Context cxt){
		ClipboardManager cmb = (ClipboardManager) cxt.getSystemService(Context.CLIPBOARD_SERVICE);
		// The text is trimmed before copying, so copyStr must not be null.
		cmb.setText(copyStr.trim());
	}
	
	/**
	 * 从剪切板中获取复制的内容(未实现，始终返回null)
	 * */
	public static String paste(Context cxt){
		return null;
	}
	
	/**
	 * 隐藏软键盘
	 * */
	public static void hideSoftInputMethod(Activity act){
		// peekDecorView returns null before the window's view exists, and in that case the
		// keyboard is left as it is.
		View view = act.getWindow().peekDecorView();
		if (view != null) {
			InputMethodManager inputmanger = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
	
	/**
	 * 切换键盘显示与隐藏状态
	 * */
	public static void switchSoftInputMethod(Activity act){
		InputMethodManager inputMgr = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown.
		inputMgr.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
	/**
	 * 判断应用程序是否运行在手机后台，就是不在Activity的界面<br/>
	 * 这里的Context可以是application，也可以是activity,service
	 */
	public static boolean isBackground(Context context) {
		boolean isBack = false;
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

		List<RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		// Only the first process named like the package counts. The app is reported as background
		// only at IMPORTANCE_BACKGROUND, and if no process matches, the result stays false.
		for (RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(context.getPackageName())) {
				if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
					isBack = true;
					Log.i("后台", appProcess.processName);
				} else {
					Log.i("前台", appProcess.processName);
				}
				break;
			}
		}
		return isBack;
	}
	
	/**
	 * 手势密码
	 */
	public static void sendFinderPwdBroadcast(Context context, boolean locked, int reason) {
		String finderPwd = PreferencesManager.getInstance().getFinderPwd();
		// The broadcast goes out only when a gesture password is stored, and it carries no extras.
		if(finderPwd!=null){
			Intent intent = new Intent("com.galtadex.pwd");
			context.sendBroadcast(intent);
		}
	}
	
	/**
	 * 注销用户
	 * @param cxt
	 * @param modify 是否清除手势密码
	 * 	true:注销时清除手势密码<p/>
	 *  false:注销时不清除手势密码
	 */
	public static void logout(Context cxt,boolean modify){
		
		PreferencesManager preference=PreferencesManager.getInstance();
		
		//清除登录信息
		preference.clean();
		
		//清除手势密码
		if(modify){
			preference.setFinderPwd(null);
		}
		
		//调用注销接口
		UserService.logout();
	}
	
	
	/** 离开已登录界面超过这个时间(毫秒)再回来，同屏幕关闭过一样需要解锁 */
	private static final long GESTURE_LOCK_TIME = 5 * 60 * 1000;

	/**
	 * 需要时显示手势密码解锁界面(MainActivity、BaseActivity每次onResume调用)<br/>
	 * 只有已登录并设置了手势密码才需要解锁：屏幕关闭过，或者离开已登录界面超过GESTURE_LOCK_TIME
	 */
	public static void startGestureLock(Context context){
		if (!GaltaDexApplication.instance.isLogin() || PreferencesManager.getInstance().getFinderPwd() == null) {
			// 未登录时清除标记，密码登录后不需要马上解锁
			PwdBroadcastReceiver.start = false;
			PwdBroadcastReceiver.time = 0;
			return;
		}
		// time 0 means no leave time has been recorded, so only start can trigger the lock.
		long time = PwdBroadcastReceiver.time;
		// If time was set 360000 ms ago, 360000 > 300000 and the lock is armed. At 200000 ms it is
		// not armed, unless start is already true.
		if (time > 0 && System.currentTimeMillis() - time > GESTURE_LOCK_TIME) {
			PwdBroadcastReceiver.start = true;
		}
		// This method does not clear start after launching, so each resume repeats the launch
		// while start stays true.
		if (PwdBroadcastReceiver.start) {
			Intent intent = new Intent(context, GestureLockActivity.class);
			intent.putExtra("set", false);
			context.startActivity(intent);
		}
	}
	
	
	/**
	 * 显示无数据信息
	 * @param dataView 要用来展示的视图对象
	 * @param show true:显示数据<p/>
	 * false:显示无数据界面
	 * @param reset 无数据界面中刷新服务端事件
	 */
    public static void showData(PullToRefreshRecyclerView dataView,View parents,boolean show,OnClickListener reset){
        // parents must hold the not_find_data layout and, for the empty state, the data_reset_load
        // text.
        LinearLayout mNotFindLayout = (LinearLayout)parents.findViewById(R.id.not_find_data);
        if (show) {// 显示数据列表
            mNotFindLayout.setVisibility(View.GONE);
            dataView.setVisibility(View.VISIBLE);
        } else {// 显示无数据界面
            mNotFindLayout.setVisibility(View.VISIBLE);
            dataView.setVisibility(View.GONE);

            TextView reset_load = (TextView)parents.findViewById(R.id.data_reset_load);
            // The reload listener is attached only in the empty state, and each such call replaces
            // the previous one.
            reset_load.setOnClickListener(reset);
        }
    }
    
    /**
	 * 打开webview
	 * @param title
	 * @param showType
	 * @param rclose
	 * @param cxt
	 * @param fileName
	 */
	public static void openWebview(boolean rclose, boolean showType, Context cxt, String fileName, String title){
		// fileName travels under the key "url" and showType under "show", next to "title" and
		// "rclose".
		Intent intent = new Intent(cxt,  MyWebView.class);
		
		Bundle b = new Bundle();
		b.putString("url", fileName);
		b.putString("title", title);
		b.putBoolean("show", showType);
		b.putBoolean("rclose", rclose);
		
		intent.putExtras(b);
		cxt.startActivity(intent);
	}
	
	public static void showInfo(Context cxt, String protocol) {
		//加载网页交易协议
		final AlertDialog alertDialog = new AlertDialog.Builder(cxt).create();
		// show() comes first, and the agreement layout is set afterwards on the dialog window,
		// replacing its default content.
		alertDialog.show();
		Window window = alertDialog.getWindow();  
		window.setContentView(R.layout.agreement);
	    WebView webView=(WebView)window.findViewById(R.id.agreementWebView);
		WebViewUtil.loadUrl(cxt, webView,"file:///android_asset/html/"+protocol+".html"); 
		//关闭按钮
		Button callnullBtn=(Button)window.findViewById(R.id.callnullbtn);
		callnullBtn.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				alertDialog.cancel();
			}
		});
		
	}
    
    /**
     * android 检查返回的响应代码(用户已在别处登录)
     * @param rspCode 响应代码
     */
    public void checkLogin(Context context, int rspCode){
    	// Only code 2 opens the login screen. Unlike the rest of the class, this is an instance
    	// method.
    	if (rspCode == 2) {
			context.startActivity(new Intent(context,LoginActivity.class));
		}
    }
    
    /**
     * 判断用户是否登陆并执行操作
     * @param cxt
     * @param handle 在用户登录后操作
     * @param toPage 未登录时是否跳转登录页面
     * @return true 是否登录
     */
    public static boolean isLogin(Context cxt,ILoginHandle handle, boolean toPage){
		boolean isLogin = GaltaDexApplication.instance.isLogin();
		// The handler runs only when logged in and is always passed true.
		if(handle!=null&&isLogin){
			handle.handle(isLogin);
		}
		//用户未登录
		if(!isLogin){
			// When logged out with toPage true, this starts LoginActivity; the return value is
			// false either way.
			if(toPage){
				cxt.startActivity(new Intent(cxt, LoginActivity.class));
			} 
		}
		return isLogin;
	}

    
	/**
	 * Draws the view as an outlined oval badge whose text takes the outline colour. NewApi is
	 * suppressed for setBackground, which needs API 16.
	 */
	@SuppressLint("NewApi") @SuppressWarnings("deprecation")
	public static void setTypeView(TextView typeView,int lineColor, int backColor){
		GradientDrawable gradientDrawable = new GradientDrawable();
		// The stroke is 5 px and the corner radius 8 px; the OVAL shape turns a square view into a
		// circle.
		gradientDrawable.setStroke(5, lineColor);// 线的宽度和颜色
		gradientDrawable.setCornerRadius(8);// 角的弧度
		// Passing -1 as backColor selects a white fill.
		if (backColor == -1) {// 背景颜色
			backColor = Color.rgb(255, 255, 255);// 白色
		}
		gradientDrawable.setColor(backColor);
		gradientDrawable.setShape(GradientDrawable.OVAL);// 形状椭圆
		typeView.setBackground(gradientDrawable);
		typeView.setTextColor(lineColor);// 字体颜色
		// setTextSize(float) takes scaled pixels, so the text is 18sp.
		typeView.setTextSize(18);
		typeView.setGravity(Gravity.CENTER);// 文字居中
	}

	
}
