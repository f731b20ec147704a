/*
 * Marker binder interface that adds nothing beyond IInterface's asBinder.
 */
package ads;

import android.os.IInterface;

public interface AdsBinderInterfaceF extends IInterface {
}
