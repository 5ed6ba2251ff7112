// Stand-in for Unity's ads SDK (com.unity3d.ads), which no registry serves: only the type the app
// names. It is an ad service; nothing here is real.
package com.unity3d.ads;

public final class UnityAds {
    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }
}
