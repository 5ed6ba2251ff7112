package unnamed;

import com.androidnetworking.error.ANError;

import vpn.client.R;
import vpn.client.activity.StatusActivity;

/** Shows the public IP that the lookup answered on the summary screen, or that it failed. */
public class IpInfoCallback implements ParsedResultListener<IpInfoResponse> {
    private final StatusActivity activity;

    public IpInfoCallback(StatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(IpInfoResponse response) {
        activity.tvCheckIp.setText(activity.getString(R.string.your_ip, response.getIp()));
    }

    @Override
    public void onError(ANError error) {
        activity.tvCheckIp.setText(R.string.check_ip_failed);
    }
}
