// Stand-in for the Carbon library's data-binding mapper, not served here: Carbon brings no bindings the app uses.
package carbon;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
