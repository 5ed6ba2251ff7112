package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

/**
 * Tells the app's main process apart from its secondary ones (":remote" services and the like).
 */
public final class ProcessGuard {
    private static Application mainApplication;

    private ProcessGuard() {
    }

    /** True when this process's name is not the package name, i.e. a ":suffix" process. */
    public static boolean isSecondaryProcess(Context context) {
        String processName = currentProcessName(context);
        return processName != null && !processName.equals(context.getPackageName());
    }

    private static String currentProcessName(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return null;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    /** Records the application of the main process. */
    public static void install(Application application) {
        mainApplication = application;
    }
}
