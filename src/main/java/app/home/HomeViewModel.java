/*
 * Holds three LiveData values: a pending menu code, a banner-enabled flag and a main-visible flag.
 * HomeFragment4 gets this model from the activity's provider.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {

    private MutableLiveData<String> notice = new MutableLiveData<>();
    private MutableLiveData<Boolean> bannerEnabled = new MutableLiveData<>();
    private MutableLiveData<Boolean> mainVisible = new MutableLiveData<>();

    public HomeViewModel() {

        // Seeding all three values lets observers get a value at once; HomeFragment4 reads an
        // empty notice as nothing to open and true as auto-scroll allowed.
        bannerEnabled.setValue(true);
        notice.setValue("");
        mainVisible.setValue(true);
    }

    public MutableLiveData<String> getNotice() {
        return notice;
    }

    public MutableLiveData<Boolean> getBannerEnabled() { return bannerEnabled; }
    public MutableLiveData<Boolean> getMainVisible() { return mainVisible; }

    public void setNotice(String menuCode) {
        notice.setValue(menuCode);
    }
    public void setBannerEnabled(Boolean enabled) {
        bannerEnabled.setValue(enabled);
    }
    public void setMainVisible(Boolean visible) {
        mainVisible.setValue(visible);
    }

}
