package android.app;

interface ILycooManager {
	String getProperty(String key, String def);
	void setProperty(String key, String value);
	boolean checkDevice();
	void disableHWC(boolean disableHWC);
	void setStreamMute(int streamType, boolean state);
	boolean isStreamMute(int streamType);
	void setHDMIAllwaysOn(boolean allwaysOn);
	boolean isHDMIAllwaysOn();
	void changeScreenRotation();
}
