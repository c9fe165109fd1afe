package unnamed;

import androidx.fragment.app.Fragment;

/** The Hindi tab: the categories of language 0, each a page of Hindi news. */
public class HindiNewsFragment extends NewsFragment {
    @Override
    public String languageId() {
        // Hindi is language "0" to the backend; another id brings another language's categories.
        return "0";
    }

    @Override
    public Fragment newPage() {
        return new NewsListFragment();
    }
}
