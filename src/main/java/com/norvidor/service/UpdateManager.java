/*
 * Checks the server for a newer version and downloads and installs it. checkRemoteVersion fills
 * name, version and url from the server reply, as does the four-argument constructor.
 * showDownloadDialog depends on those fields and starts a worker thread that runs downloadApk. The
 * worker posts messages to mHandler on the main looper, which updates the progress bar, dismisses
 * the dialog, and then either opens the installer or shows an error toast. The progress and
 * cancelUpdate fields are shared between that worker and the UI thread.
 */
package com.norvidor.service;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvidor.R;
import com.norvidor.ui.VersionInfoActivity;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;

import genesis.norvidor.android.sdk.DefaultGaltadexClient;
import genesis.norvidor.android.sdk.model.AppUpgrade;
import genesis.norvidor.android.sdk.response.android.AndroidEditionUpgradeResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本检查与新版本下载安装
 */
public class UpdateManager {

	/** 下载中 */
	private static final int DOWNLOAD = 1;
	/** 下载完成 */
	private static final int DOWNLOAD_FINISH = 2;
	/** 下载失败 */
	private static final int DOWNLOAD_FAIL = 3;

	private Context mContext;
	/** 新版本名称 */
	private String name;
	/** 新版本号 */
	private String version;
	/** 安装包下载地址 */
	private String url;

	private ProgressBar mProgress;
	private Dialog mDownloadDialog;
	private int progress;
	/** 点击取消后停止下载 */
	private boolean cancelUpdate = false;

	/**
	 * Bound to the main looper so the download thread can drive dialog and toast updates. A
	 * DOWNLOAD_FINISH message carries the saved file in msg.obj.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case DOWNLOAD:
				mProgress.setProgress(progress);
				break;
			case DOWNLOAD_FINISH:
				mDownloadDialog.dismiss();
				installApk((File) msg.obj);
				break;
			case DOWNLOAD_FAIL:
				mDownloadDialog.dismiss();
				UiUtil.toastTip(mContext, "新版本下载失败！");
				break;
			}
		}
	};

	public UpdateManager(Context context) {
		this.mContext = context;
	}

	/**
	 * 已知新版本信息时使用(VersionInfoActivity)
	 */
	public UpdateManager(Context context, String name, String version, String url) {
		this.mContext = context;
		this.name = name;
		this.version = version;
		this.url = url;
	}

	/**
	 * 向服务端查询最新版本，与本应用的versionCode比较
	 * @param show 是否显示加载框
	 * @param view 不为空时只在该控件上显示检查结果
	 * @param handle 不为空时，有新版本则询问是否更新(更新:handle，稍后:cancel)，没有新版本则cancel<br/>
	 * view和handle都为空时，有新版本则打开版本信息页面，没有则提示已是最新版本
	 */
	public void checkRemoteVersion(boolean show, final TextView view, final IUpdateHandle handle) {
		new CommonAsyncTask(mContext, show, "正在检查新版本...") {

			@Override
			protected void exePreExecute() {
			}

			@Override
			protected void exePostExecute(DataResponse result) {
				// On failure only the message is shown, and no callback on handle or view runs.
				if (!result.isResult()) {
					UiUtil.toastTip(mContext, result.getMessage());
					return;
				}
				AppUpgrade data = ((AndroidEditionUpgradeResponse) result.getResponseObj()).getData();
				// Compares the server's numeric version with the local versionCode; for example,
				// 12 against 11 gives update true. Equal or older server versions count as no
				// update.
				boolean update = data.getVersion() > DefaultGaltadexClient.getVersionCode(mContext);
				// The fields are overwritten even when there is no update, so a later
				// showDownloadDialog uses the latest server values.
				name = data.getName();
				version = data.getVersion() + "";
				url = data.getUrl();
				// Branch priority is handle, then view, then the default of opening
				// VersionInfoActivity or showing a toast.
				if (handle != null) {
					if (update) {
						showNoticeDialog(handle);
					} else {
						handle.cancel();
					}
				} else if (view != null) {
					view.setText(update ? "已有新版本：" + name : mContext.getString(R.string.soft_update_no));
				} else if (update) {
					Intent intent = new Intent(mContext, VersionInfoActivity.class);
					intent.putExtra("version", data.getVersion().intValue());
					intent.putExtra("des", data.getDes());
					intent.putExtra("name", name);
					intent.putExtra("url", url);
					intent.putExtra("update", update);
					mContext.startActivity(intent);
				} else {
					UiUtil.toastTip(mContext, mContext.getString(R.string.soft_update_no));
				}
			}

			@Override
			protected DataResponse exeInBackground(String... params) {
				return UserCommService.getVersionInfo();
			}
		}.execute();
	}

	/**
	 * 询问是否更新
	 */
	private void showNoticeDialog(final IUpdateHandle handle) {
		// Not cancelable, so the back key cannot close it and exactly one of handle.handle or
		// handle.cancel runs.
		new AlertDialog.Builder(mContext)
				.setTitle(R.string.soft_update_title)
				.setMessage(R.string.soft_update_info)
				.setCancelable(false)
				.setPositiveButton(R.string.soft_update_updatebtn, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						handle.handle();
					}
				})
				.setNegativeButton(R.string.soft_update_later, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						handle.cancel();
					}
				}).show();
	}

	/**
	 * 显示下载进度框并开始下载
	 * @param force 1:强制更新，不能取消下载 0:可以取消
	 */
	public void showDownloadDialog(int force) {
		// mProgress is assigned before the thread starts, so the DOWNLOAD messages always find it.
		View v = LayoutInflater.from(mContext).inflate(R.layout.softupdate_progress, null);
		mProgress = (ProgressBar) v.findViewById(R.id.update_progress);
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
				.setTitle(R.string.soft_updating)
				.setView(v)
				.setCancelable(false);
		// Any value other than 0, such as 1, adds no cancel button, and the non-cancelable dialog
		// then stays until the download finishes or fails.
		if (force == 0) {
			builder.setNegativeButton(R.string.soft_update_cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					cancelUpdate = true;
				}
			});
		}
		mDownloadDialog = builder.create();
		mDownloadDialog.show();
		// Reset before each download so that a cancel from an earlier dialog does not stop the new
		// one.
		cancelUpdate = false;
		new Thread(new Runnable() {
			@Override
			public void run() {
				downloadApk();
			}
		}).start();
	}

	/**
	 * 下载安装包，进度按已下载字节数占总长度的百分比计算
	 */
	private void downloadApk() {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// This is -1 when the server sends no Content-Length; progress messages are then
			// skipped and the bar stays at its start.
			int length = conn.getContentLength();
			InputStream in = conn.getInputStream();
			// Saved in the app's external downloads directory as, for example, norvidor_12.apk for
			// version "12".
			File apkFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
					"norvidor_" + version + ".apk");
			FileOutputStream out = new FileOutputStream(apkFile);
			byte[] buf = new byte[8192];
			long count = 0;
			int n;
			// cancelUpdate is tested before each read, so a cancel stops the loop after at most
			// one more 8192-byte chunk.
			while (!cancelUpdate && (n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
				count += n;
				if (length > 0) {
					// count is a long so count * 100 cannot overflow; for example, 500000 bytes of
					// 2000000 gives 25.
					progress = (int) (count * 100 / length);
					mHandler.sendEmptyMessage(DOWNLOAD);
				}
			}
			out.close();
			in.close();
			conn.disconnect();
			// After a cancel no message is sent, because the cancel button has already dismissed
			// the dialog.
			if (!cancelUpdate) {
				mHandler.obtainMessage(DOWNLOAD_FINISH, apkFile).sendToTarget();
			}
		} catch (Exception e) {
			// Any I/O or URL error dismisses the dialog and shows a failure toast.
			mHandler.sendEmptyMessage(DOWNLOAD_FAIL);
		}
	}

	/**
	 * 打开系统安装界面
	 */
	private void installApk(File apkFile) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The authority must match a FileProvider declared in the manifest with the package name
		// plus ".fileprovider".
		Uri apk = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkFile);
		intent.setDataAndType(apk, "application/vnd.android.package-archive");
		// The read grant lets the installer open the content URI. NEW_TASK is needed when mContext
		// is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		mContext.startActivity(intent);
	}
}
