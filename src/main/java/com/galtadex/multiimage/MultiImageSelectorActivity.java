/*
 * Shows device images newest first in a grid, with an optional camera cell at position 0, and
 * returns the chosen file paths. Images load from MediaStore once the read permission is checked.
 * A tap goes either to openCamera or to selectImage, and both change mResultList and may end the
 * activity through finishWithResult. Camera capture writes into a new MediaStore row, whose path
 * is added on success and whose row is removed on failure. Thumbnails decode in AsyncTasks into an
 * LruCache keyed by path, and an ImageView tag drops results for cells that were since recycled.
 */
package com.galtadex.multiimage;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 从系统相册选图：按时间倒序的图片网格，可选首格拍照。
 * 参数：show_camera（是否显示拍照格）、max_select_count（最多选几张）、
 * select_count_mode（0 单选，点一张即返回；1 多选，点"完成"返回）、default_list（已选的图片路径）。
 * 结果：RESULT_OK，"select_result" 为所选图片路径的 ArrayList&lt;String&gt;。
 */
public class MultiImageSelectorActivity extends Activity implements
		ActivityCompat.OnRequestPermissionsResultCallback {

	public static final String EXTRA_RESULT = "select_result";
	/**
	 * Only 0 means single mode; any other select_count_mode value behaves as multi-select.
	 */
	private static final int MODE_SINGLE = 0;
	private static final int REQUEST_CAMERA = 100;
	private static final int REQUEST_PERMISSION = 101;

	private boolean mShowCamera;
	private int mMaxCount;
	private int mMode;
	/**
	 * Seeded from default_list, it keeps paths in the order they were picked and is what
	 * finishWithResult returns.
	 */
	private ArrayList<String> mResultList = new ArrayList<String>();
	private List<String> mImages = new ArrayList<String>();
	private ImageAdapter mAdapter = new ImageAdapter();
	/**
	 * LruCache counts each entry as one by default, so this holds up to 100 bitmaps.
	 */
	private LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>(100);
	private View mCommitBtn;
	/**
	 * Set in openCamera and read in onActivityResult, where the row is either queried for its path
	 * or deleted.
	 */
	private Uri mCameraUri;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_multi_image);
		Intent intent = getIntent();
		mShowCamera = intent.getBooleanExtra("show_camera", true);
		mMaxCount = intent.getIntExtra("max_select_count", 9);
		mMode = intent.getIntExtra("select_count_mode", 1);
		ArrayList<String> defaults = intent.getStringArrayListExtra("default_list");
		if (defaults != null)
			mResultList.addAll(defaults);

		mCommitBtn = findViewById(R.id.commit);
		// In single mode a tap returns at once, so no commit button is needed.
		mCommitBtn.setVisibility(mMode == MODE_SINGLE ? View.GONE : View.VISIBLE);
		mCommitBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finishWithResult();
			}
		});

		GridView grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(mAdapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// With the camera cell shown, image positions are shifted by one; getItem undoes
				// the shift.
				if (mShowCamera && position == 0)
					openCamera();
				else
					selectImage((String) mAdapter.getItem(position));
			}
		});

		// Android 13 起读相册图片的权限改为 READ_MEDIA_IMAGES
		String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES"
				: Manifest.permission.READ_EXTERNAL_STORAGE;
		// If the permission is already held, load now; otherwise loading waits for the permission
		// callback.
		if (ContextCompat.checkSelfPermission(this, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED)
			loadImages();
		else
			ActivityCompat.requestPermissions(this, new String[] { permission }, REQUEST_PERMISSION);
	}

	/**
	 * Reloads for any request code and any grant result.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// 未授权时只能看到本应用自己的图片
		loadImages();
	}

	/** 读取系统相册中的全部图片路径（最新的在前） */
	private void loadImages() {
		// Cleared first so a second call does not add duplicates.
		mImages.clear();
		// The DATA column gives a file path, and DATE_ADDED DESC puts the newest first. A null
		// cursor leaves the grid empty.
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, null, null,
				MediaStore.Images.Media.DATE_ADDED + " DESC");
		if (cursor != null) {
			while (cursor.moveToNext())
				mImages.add(cursor.getString(0));
			cursor.close();
		}
		mAdapter.notifyDataSetChanged();
	}

	private void selectImage(String path) {
		// Multi mode toggles a path. The contains check comes before the limit check, so at a
		// limit of 9 a selected image can still be removed, while a tenth new image only shows the
		// toast.
		if (mMode == MODE_SINGLE) {
			mResultList.clear();
			mResultList.add(path);
			finishWithResult();
		} else if (mResultList.contains(path)) {
			mResultList.remove(path);
		} else if (mResultList.size() >= mMaxCount) {
			Toast.makeText(this, R.string.msg_amount_limit, Toast.LENGTH_SHORT).show();
		} else {
			mResultList.add(path);
		}
		mAdapter.notifyDataSetChanged();
	}

	/** 拍照存入系统相册，拍好即返回 */
	private void openCamera() {
		// An empty row is inserted so the camera has a target URI to write into.
		mCameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
		try {
			startActivityForResult(intent, REQUEST_CAMERA);
		} catch (ActivityNotFoundException e) {
			// Deletes the placeholder row when no camera app can take the intent.
			getContentResolver().delete(mCameraUri, null, null);
			Toast.makeText(this, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != REQUEST_CAMERA)
			return;
		if (resultCode != RESULT_OK) {
			// A cancelled capture leaves an empty row, so it is deleted.
			getContentResolver().delete(mCameraUri, null, null);
			return;
		}
		Cursor cursor = getContentResolver().query(mCameraUri, new String[] { MediaStore.Images.Media.DATA },
				null, null, null);
		if (cursor != null) {
			// Single mode replaces the selection; multi mode appends to it. Either way the
			// activity then finishes.
			if (cursor.moveToFirst()) {
				if (mMode == MODE_SINGLE)
					mResultList.clear();
				mResultList.add(cursor.getString(0));
			}
			cursor.close();
		}
		finishWithResult();
	}

	private void finishWithResult() {
		Intent data = new Intent();
		data.putStringArrayListExtra(EXTRA_RESULT, mResultList);
		setResult(RESULT_OK, data);
		finish();
	}

	private class ImageAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// One extra cell when the camera is shown.
			return mImages.size() + (mShowCamera ? 1 : 0);
		}

		@Override
		public Object getItem(int position) {
			// Only called for image positions, where the camera shift never goes below index 0.
			return mImages.get(mShowCamera ? position - 1 : position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getViewTypeCount() {
			// Two view types keep the camera cell's view from being recycled into an image cell.
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			return mShowCamera && position == 0 ? 0 : 1;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (getItemViewType(position) == 0)
				return convertView != null ? convertView
						: getLayoutInflater().inflate(R.layout.list_item_camera, parent, false);
			if (convertView == null)
				convertView = getLayoutInflater().inflate(R.layout.list_item_image, parent, false);
			String path = (String) getItem(position);
			boolean selected = mResultList.contains(path);
			ImageView check = (ImageView) convertView.findViewById(R.id.checkmark);
			// Check marks only make sense in multi mode.
			check.setVisibility(mMode == MODE_SINGLE ? View.GONE : View.VISIBLE);
			check.setImageResource(selected ? R.drawable.btn_selected : R.drawable.btn_unselected);
			convertView.findViewById(R.id.mask).setVisibility(selected ? View.VISIBLE : View.GONE);
			ImageView image = (ImageView) convertView.findViewById(R.id.image);
			// The tag marks which path this recycled ImageView shows now, and ThumbnailTask checks
			// it when done.
			image.setTag(path);
			Bitmap bitmap = mCache.get(path);
			if (bitmap != null)
				image.setImageBitmap(bitmap);
			else {
				// The placeholder stays until a task for this path puts a bitmap.
				image.setImageResource(R.drawable.default_error);
				new ThumbnailTask(image, path).execute();
			}
			return convertView;
		}
	}

	/** 后台按缩小比例解码缩略图，解码完时格子仍显示同一张图才设置 */
	private class ThumbnailTask extends AsyncTask<Void, Void, Bitmap> {
		private ImageView image;
		private String path;

		ThumbnailTask(ImageView image, String path) {
			this.image = image;
			this.path = path;
		}

		@Override
		protected Bitmap doInBackground(Void... params) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);
			// The short side divided by 200, at least 1: a 3000 by 4000 photo gives 15, and
			// anything under 400 px short side decodes at full size. A failed bounds read yields
			// no positive quotient, so the max keeps it at 1.
			options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / 200);
			options.inJustDecodeBounds = false;
			return BitmapFactory.decodeFile(path, options);
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			if (bitmap == null)
				return;
			// Cached even if the cell has moved on, so the next getView for this path finds it.
			mCache.put(path, bitmap);
			// A mismatched tag means the ImageView was reused for another path and must keep its
			// current image.
			if (path.equals(image.getTag()))
				image.setImageBitmap(bitmap);
		}
	}
}
