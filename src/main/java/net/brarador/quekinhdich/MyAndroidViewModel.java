/*
 * An AndroidViewModel with no state of its own, scoped to each BaseActivity that requests it.
 */
package net.brarador.quekinhdich;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class MyAndroidViewModel extends AndroidViewModel {

    public MyAndroidViewModel(@NonNull Application application) {
        super(application);
    }
}
