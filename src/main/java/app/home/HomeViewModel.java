package app.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Home screen state: an empty notice means there is no menu to open, and a false banner flag
 * pauses auto-scroll.
 */
public class HomeViewModel extends ViewModel {

    private MutableLiveData<String> notice = new MutableLiveData<>();
    private MutableLiveData<Boolean> bannerEnabled = new MutableLiveData<>();
    private MutableLiveData<Boolean> mainVisible = new MutableLiveData<>();

    public HomeViewModel() {

        bannerEnabled.n(true);
        notice.n("");
        mainVisible.n(true);
    }

    public MutableLiveData<String> getNotice() {
        return notice;
    }

    public MutableLiveData<Boolean> getBannerEnabled() { return bannerEnabled; }
    public MutableLiveData<Boolean> getMainVisible() { return mainVisible; }

    public void setNotice(String mode) {
        notice.n(mode);
    }
    public void setBannerEnabled(Boolean ok) {
        bannerEnabled.n(ok);
    }
    public void setMainVisible(Boolean ok) {
        mainVisible.n(ok);
    }

}
