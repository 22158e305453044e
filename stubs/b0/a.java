// Shortened name of data binding's DataBinderMapper (androidx.databinding, databinding-runtime), which the app's
// generated mapper ir.velbezo.app.DataBinderMapperImpl extends; a() is collectDependencies().
package b0;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class a extends DataBinderMapper {

    /** The mappers this one hands on to (DataBinderMapper.collectDependencies). */
    public abstract List a();

    @Override
    @SuppressWarnings("unchecked")
    public List<DataBinderMapper> collectDependencies() {
        return (List<DataBinderMapper>) a();
    }

    /** The app has no data-binding layout of its own: each lookup goes to the mappers it hands on to. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : collectDependencies()) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : collectDependencies()) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : collectDependencies()) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) return layoutId;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : collectDependencies()) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) return name;
        }
        return null;
    }
}
