/*
 * Stands for com.tbruyelle.rxpermissions2.RxPermissions under its shrunk name: a(permissions) =
 * request(permissions), handed to the (stand-in) RxPermissions and typed as an Observable.
 */
package b.j.a;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;

public class e_2 extends RxPermissions {
    public e_2(FragmentActivity activity) {
        super(activity);
    }

    /** request(permissions) */
    public Observable<Boolean> a(String... permissions) {
        Observable<Boolean> request = request(permissions);
        return new Observable<Boolean>() {
            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                request.subscribe(observer);
            }
        };
    }
}
