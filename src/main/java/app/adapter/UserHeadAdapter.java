/*
 * Binds each RewardInfo item to an avatar in a row of user heads: inflate supplies the binding the
 * base class needs, and onBindViewHolder passes the item's avatar value to the row's view.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.teltavik.bagus.beans.UrgeBean;
import com.teltavik.bagus.databinding.ItemUserHeadBinding;
import com.cyririx.lib.base.BaseAdapter;

public class UserHeadAdapter extends BaseAdapter<ItemUserHeadBinding, UrgeBean.UrgeInfo.RewardInfo> {

    public UserHeadAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemUserHeadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attath) {
        return ItemUserHeadBinding.inflate(inflater, parent, attath);
    }

    @Override
    public void onBindViewHolder(int pos, ItemUserHeadBinding binding, UrgeBean.UrgeInfo.RewardInfo data) {
        binding.userHeadIv.setAvatar(data.avatar);
    }
}
