/*
 * Client-side wrapper that forwards property, device-check, HWC, stream mute, HDMI and
 * screen-rotation requests to a system service registered under the name "lycoo". Each public
 * method gets the shared proxy from getService, makes one remote call, and on RemoteException or
 * NullPointerException logs, prints the stack trace and falls back to a default instead of
 * throwing.
 */
package android.app;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.LogUtils;

public class LycooManager {
	private static final String TAG = LycooManager.class.getSimpleName();
	private Context mContext;
	/**
	 * Static, so one cached proxy is shared by every instance; it stays null until a lookup yields
	 * a binder.
	 */
	private static ILycooManager mService;
	
    public LycooManager(Context context) {
    	mContext = context;
    }

	/**
	 * Looks up the binder only while the cache is null, so after a lookup that finds no service
	 * the next call tries again.
	 */
	public static ILycooManager getService() {
		if(mService == null) {
			IBinder binder = ServiceManager.getService("lycoo");	
			mService = ILycooManager.Stub.asInterface(binder);
		}
		return mService;
	}
    
    /**
     * Returns def both on failure and when the stored value equals def, so callers cannot tell the
     * two apart.
     */
    public String getProperty(String key, String def){
    	ILycooManager service = getService();  
    	try {		
			return service.getProperty(key, def);
		} catch (RemoteException | NullPointerException e) {
			LogUtils.error(TAG, "Dead object in getSystemProperty");
			e.printStackTrace();
		}
		return def;
    }
    
    public void setProperty(String key, String value){
    	ILycooManager service = getService();  
    	try {		
			service.setProperty(key, value);
		} catch (RemoteException | NullPointerException e) {
			LogUtils.error(TAG, "Dead object in setProperty");
			e.printStackTrace();
		}
    }
    
    /**
     * Returns false on any failure, as isStreamMute and isHDMIAllwaysOn do below.
     */
    public boolean checkDevice(){
    	ILycooManager service = getService();  
    	try {		
			return service.checkDevice();
		} catch (RemoteException | NullPointerException e) {
			LogUtils.error(TAG, "Dead object in checkDevice");
			e.printStackTrace();
		}
		return false;
    }
    
    /**
     * Failures are only logged, so the caller gets no sign that the change was not applied; the
     * other void methods behave the same.
     */
    public void disableHWC(boolean disableHWC) {
    	ILycooManager service = getService(); 
    	try {		
			service.disableHWC(disableHWC);
		} catch (RemoteException | NullPointerException e) {
			LogUtils.error(TAG, "Dead object in disableHWC");
			e.printStackTrace();
		} 
    }
    
    public void setStreamMute(int streamType, boolean state) {
    	ILycooManager service = getService(); 
    	try {		
			service.setStreamMute(streamType, state);
		} catch (RemoteException | NullPointerException e) {
			LogUtils.error(TAG, "Dead object in setStreamMute");
			e.printStackTrace();
		} 
    }
    
    public boolean isStreamMute(int streamType) {
    	ILycooManager service = getService(); 
    	try {		
			return service.isStreamMute(streamType);
		} catch (RemoteException | NullPointerException e) {
			LogUtils.error(TAG, "Dead object in isStreamMute");
			e.printStackTrace();
		} 
    	return false;
    }
    
    public void setHDMIAllwaysOn(boolean allwaysOn) {
    	ILycooManager service = getService(); 
    	try {		
			service.setHDMIAllwaysOn(allwaysOn);
		} catch (RemoteException | NullPointerException e) {
			LogUtils.error(TAG, "Dead object in setHDMIAllwaysOn");
			e.printStackTrace();
		} 
    }
    
    public boolean isHDMIAllwaysOn() {
    	ILycooManager service = getService(); 
    	try {		
			return service.isHDMIAllwaysOn();
		} catch (RemoteException | NullPointerException e) {
			LogUtils.error(TAG, "Dead object in isHDMIAllwaysOn");
			e.printStackTrace();
		} 
    	return false;
    }
    
    public void changeScreenRotation() {
    	ILycooManager service = getService(); 
    	try {		
			 service.changeScreenRotation();
		} catch (RemoteException | NullPointerException e) {
			LogUtils.error(TAG, "Dead object in changeScreenRotation");
			e.printStackTrace();
		} 
    }
}
