/*
 * Lets the user pick a front and a back photo of an ID card, shrinks each to 320x480, stacks the
 * two into one JPEG and uploads it under the card number as file name. The flag isUpload01 is set
 * by whichever image slot was tapped and decides which slot the next picker result fills. The
 * upload only starts when name and number pass the same checks as the text-only screen and both
 * photos are present. After a successful upload, an authenticated user goes to the user center;
 * anyone else is sent to login and logged out.
 */
package com.norvidor.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.galtadex.multiimage.MultiImageSelectorActivity;
import com.norvidor.GaltaDexApplication;
import com.norvidor.R;
import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.UserIDCardService;
import com.norvidor.service.UserService;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class ValidImageActivity extends Activity implements View.OnClickListener{
	
	/**
	 * Tags the picker request so onActivityResult can tell its result apart.
	 */
	private static final int REQUEST_IMAGE = 2;
	
	/**
	 * true routes the next picked image to the front slot, false to the back; onClick sets it just
	 * before opening the picker.
	 */
	private boolean isUpload01 = true;
	private ImageView mUpload01;
	private ImageView mUpload02;
	private EditText mRealname;
	private EditText mRealIdCard;
	private Button mUploadValidBtn;
	/**
	 * Last picker selection, sent back to the picker as default_list so earlier choices stay
	 * ticked.
	 */
	private ArrayList<String> mSelectPath;
	private String param = null;
	
	/**
	 * Both stay null until a picture decodes; getBinStream returns null while either is null,
	 * which blocks the upload.
	 */
	private Bitmap frontBm = null;
	private Bitmap behindBm = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.valid_idcard_upload);
		
		mUpload01 = (ImageView) this.findViewById(R.id.upload_01);
		mUpload02 = (ImageView) this.findViewById(R.id.upload_02);
		mRealname = (EditText) this.findViewById(R.id.realname);
		mRealIdCard = (EditText) this.findViewById(R.id.idcard);
		mUploadValidBtn = (Button) this.findViewById(R.id.uploadValidBtn);
		
		mUpload01.setOnClickListener(this);
		mUpload02.setOnClickListener(this);
		mUploadValidBtn.setOnClickListener(this);
		
		//初始化头部数据
		UiUtil.initHeadInfo(this, UiUtil.BACK_BTN, R.string.head_text_13, false, null);
		
		Intent intent = this.getIntent();
		
		// Prefilled from the extras the text-only verification screen passes after a code-1
		// failure.
		mRealname.setText(intent.getStringExtra("realname"));
		mRealIdCard.setText(intent.getStringExtra("realidcard"));
		param = intent.getStringExtra("param");
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_IMAGE) {
			if(resultCode == RESULT_OK) {
				// Only the first selected path is used, even though the picker allows two.
				mSelectPath = data.getStringArrayListExtra("select_result");
				
				BitmapFactory.Options options = new BitmapFactory.Options();
				// Decodes at half width and half height to save memory; a 3000x4000 photo decodes
				// at 1500x2000 before zoomBitmap scales it.
				options.inSampleSize = 2;
				
				if(isUpload01){
					// If the file cannot be decoded, zoomBitmap returns null and the slot is
					// cleared, so the upload will ask for this side again.
					frontBm = zoomBitmap(BitmapFactory.decodeFile(mSelectPath.get(0),options),320,480);
					mUpload01.setImageBitmap(frontBm);
				} else {
					behindBm = zoomBitmap(BitmapFactory.decodeFile(mSelectPath.get(0),options),320,480);
					mUpload02.setImageBitmap(behindBm);
				}
			}
		}
	}
	
	
	/**
	 * Compresses at JPEG quality 60 into memory; the result is the whole upload body.
	 */
	public byte[] Bitmap2Bytes(Bitmap bm) {  
	   ByteArrayOutputStream baos = new ByteArrayOutputStream();  
	   bm.compress(Bitmap.CompressFormat.JPEG, 60, baos);  
	   return baos.toByteArray();  
	}  
	
	/*将正反面两张图片上下拼接成一张JPEG*/
	private byte[] getBinStream(Bitmap bm1,Bitmap bm2){
		byte[] bs = null;
		if(bm1 != null && bm2 != null){
			int total_bm_wm = 0;
			if(bm1.getWidth()>bm2.getWidth()){
				total_bm_wm = bm1.getWidth();
			}else{
				total_bm_wm = bm2.getWidth();
			}
			// Layout has 5px margins left and right, 5px at the top, a 5px gap and 10px at the
			// bottom. For two 320x480 images the canvas is 330x980: bm1 fills rows 5–485 and bm2
			// rows 490–970.
			int total_bm_hi = bm1.getHeight()+bm2.getHeight();
			
			Bitmap all_bm = Bitmap.createBitmap(total_bm_wm+10,total_bm_hi+20,Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(all_bm);
			Paint paint = new Paint();
			canvas.drawBitmap(bm1,5,5, paint);
			canvas.drawBitmap(bm2, 5, bm1.getHeight()+10, paint);
			bs = Bitmap2Bytes(all_bm);
		} 

		return bs;
	}
	
	/**
	 * Each axis is scaled on its own to exactly width x height, so aspect ratio is not kept: a
	 * 1500x2000 bitmap gets factors 0.2133 and 0.24 and becomes 320x480.
	 */
	public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height){
		// A file that cannot be decoded gives no picture, so the upload asks for it again.
		if(bitmap == null){
			return null;
		}
		int w = bitmap.getWidth();  
	    int h = bitmap.getHeight();  
	    Matrix matrix = new Matrix();  
	    float scaleWidth = (float)width / w;  
	    float scaleHeight = (float)height / h;  
	    matrix.postScale(scaleWidth, scaleHeight); 
	    Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);  
	    return newbmp;
	}
	

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			// The flag must be set before the picker opens, because the result only comes back
			// later in onActivityResult.
			case R.id.upload_01 : {isUpload01 = true; openSelectImage();break;}
			case R.id.upload_02 : {isUpload01 = false; openSelectImage();break;}
			case R.id.uploadValidBtn : {
				if(UiUtil.isNull(mRealname)){
					UiUtil.toastTip(this, "请输入真实姓名！");
					return;
				}
				
				if(UiUtil.isNull(mRealIdCard)){
					UiUtil.toastTip(this, "请输入身份证号码！");
					return;
				
				} else {
					String realidcard = mRealIdCard.getText().toString().trim();
					if(!Utils.isIDCard(realidcard)){
						UiUtil.toastTip(this, "身份证号码输入有误！");
						return;
					}
				}
				
				byte[] bs = null;
				// If drawing or compressing throws, the message is shown and bs stays null, so the
				// missing-photos toast below also appears.
				try{
					bs = getBinStream(frontBm, behindBm);
				}catch(Exception e){
					UiUtil.toastTip(this, e.getMessage());
				}
				
				if(bs == null){
					UiUtil.toastTip(this, "请上传身份证件的正反面！");
					return;
				}
				
				// Final copies are needed because the anonymous task captures them.
				final byte[] _bs = bs;
				final String realidcard = mRealIdCard.getText().toString().trim();
				String realname = mRealname.getText().toString();
				
				CommonAsyncTask task = new CommonAsyncTask(this,true,"证件上传中...") {
					
					@Override
					protected void exePreExecute() {
						mUploadValidBtn.setClickable(false);
					}
					
					@Override
					protected void exePostExecute(DataResponse result) {
						// Re-enabled before the result is checked, so a failed upload can be
						// retried.
						mUploadValidBtn.setClickable(true);
						if(result.isResult()){
							UiUtil.toastTip(ValidImageActivity.this, "身份证件上传成功，请等待审核！");
							
							// The decision uses the application's current user record, not
							// anything returned by this upload.
							if(GaltaDexApplication.instance.getUser().isAuth()){
								ValidImageActivity.this.startActivity(new Intent(ValidImageActivity.this,UserCenterActivity.class));
								ValidImageActivity.this.finish();
								
							}else {
								ValidImageActivity.this.startActivity(new Intent(ValidImageActivity.this,LoginActivity.class));
								//退出用户
								UserService.logout();
								ValidImageActivity.this.finish();
							}
							
						} else {
							UiUtil.toastTip(ValidImageActivity.this, result.getMessage());
						}
					}
					
					@Override
					protected DataResponse exeInBackground(String... params) {
						// params[0] is the file name, the card number plus ".jpeg"; the image
						// bytes come from the captured _bs.
						return UserIDCardService.validRealIdCardUpload(params[0],_bs);
					}
				};
				task.execute(new String[]{realidcard+".jpeg"});
				break;
			}
		}
	}
	
	private void openSelectImage(){
		Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        // Opens the picker with the camera option and up to two selections; only the first one is
        // read back.
        intent.putExtra("max_select_count",2);
        intent.putExtra("select_count_mode",0);
        if(mSelectPath != null && mSelectPath.size() > 0) {
            intent.putExtra("default_list", mSelectPath);
        }
        startActivityForResult(intent, REQUEST_IMAGE);
	}
}
