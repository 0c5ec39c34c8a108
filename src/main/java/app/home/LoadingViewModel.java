/*
 * Holds one loading flag as LiveData, starting false; setLoading uses setValue, so it must be
 * called on the main thread.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class LoadingViewModel extends ViewModel {
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public LoadingViewModel() {
        loading.setValue(false); // default
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public void setLoading(Boolean isLoading) {
        loading.setValue(isLoading);
    }
}
