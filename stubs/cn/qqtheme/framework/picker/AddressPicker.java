// Stand-in for the qqtheme WheelPicker library's AddressPicker: picks a province, one of its cities and one of that city's counties.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/** The county is null when the picked city has none. */
public class AddressPicker extends LinkagePicker<Province, City, County> {

    private boolean hideProvince;
    private OnAddressPickListener addressListener;

    public AddressPicker(Activity activity, List<Province> provinces) {
        super(activity, new DataProvider<Province, City, County>() {
            @Override
            public boolean isOnlyTwo() {
                return false;
            }

            @Override
            public List<Province> provideFirstData() {
                return provinces;
            }

            @Override
            public List<City> provideSecondData(int firstIndex) {
                return provinces.get(firstIndex).getCities();
            }

            @Override
            public List<County> provideThirdData(int firstIndex, int secondIndex) {
                return provinces.get(firstIndex).getCities().get(secondIndex).getCounties();
            }
        });
    }

    /** Hides the province column; the first province is then the one picked. */
    public void setHideProvince(boolean hide) {
        hideProvince = hide;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        addressListener = listener;
    }

    @Override
    protected void addColumns(LinearLayout row) {
        super.addColumns(row);
        getFirstColumn().setVisibility(hideProvince ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onPicked(Province province, City city, County county) {
        super.onPicked(province, city, county);
        if (addressListener != null) {
            addressListener.onAddressPicked(province, city, county);
        }
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
