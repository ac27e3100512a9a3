/*
 * Property and mute calls go to SystemProperties and AudioManager; HWC, HDMI and rotation calls
 * only set fields.
 */
package android.app;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemProperties;

/** Stand-in for the device firmware's "lycoo" service. */
public class LycooService extends ILycooManager.Stub {
	private AudioManager mAudioManager;
	private boolean mHDMIAllwaysOn;
	boolean mDisableHWC;
	int mRotation;

	public LycooService(Context context) {
		mAudioManager = context.getSystemService(AudioManager.class);
	}

	public String getProperty(String key, String def) {
		return SystemProperties.get(key, def);
	}

	public void setProperty(String key, String value) {
		SystemProperties.set(key, value);
	}

	public boolean checkDevice() {
		return false;
	}

	public void disableHWC(boolean disableHWC) {
		mDisableHWC = disableHWC;
	}

	public void setStreamMute(int streamType, boolean state) {
		mAudioManager.setStreamMute(streamType, state);
	}

	public boolean isStreamMute(int streamType) {
		return mAudioManager.isStreamMute(streamType);
	}

	public void setHDMIAllwaysOn(boolean allwaysOn) {
		mHDMIAllwaysOn = allwaysOn;
	}

	public boolean isHDMIAllwaysOn() {
		return mHDMIAllwaysOn;
	}

	public void changeScreenRotation() {
		mRotation = (mRotation + 1) % 4;
	}
}
