package app.translate.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.translate.model.WordEntry;

import com.qualevel.hindienglishdictionary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Filtering only replaces displayedList, and allWords always keeps the full list passed in.
 */
public class WordListAdapter  extends BaseAdapter implements Filterable
{

    /**
     * Because this field is static, the inflater from the most recently built adapter is used by
     * every instance.
     */
    public static LayoutInflater inflater;
    public List<WordEntry> allWords;
    public List<WordEntry> displayedList = null;

    public WordListAdapter(List<WordEntry> paramArrayList, Context paramContext)
    {
        allWords = paramArrayList;
        // Both fields start as the same list object until the first filter result arrives.
        displayedList = paramArrayList;
        inflater = (LayoutInflater)paramContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount()
    {
        return this.displayedList.size();
    }

    public Filter getFilter()
    {
        return new WordFilter();
    }

    public Object getItem(int paramInt) {
        return displayedList.get(paramInt);
    }

    /**
     * Ids are positions in the filtered list, so the same entry gets a different id after
     * filtering.
     */
    public long getItemId(int paramInt) {
        return paramInt;
    }

    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        // Every call inflates a new row and leaves the recycled paramView unused.
        View localView = WordListAdapter.inflater.inflate(R.layout.item_word_list, null);
        TextView localTextView1 = (TextView)localView.findViewById(R.id.meaning);
        ((TextView)localView.findViewById(R.id.title_txt)).setText(displayedList.get(paramInt).title);
        localTextView1.setText((displayedList.get(paramInt)).meaning);
        return localView;
    }

    class WordFilter extends Filter {
        public WordFilter() {
        }

        public FilterResults performFiltering(CharSequence paramCharSequence) {
            FilterResults filterResults = new FilterResults();
            // Null or empty text brings back the whole list.
            if ((paramCharSequence != null) && (paramCharSequence.length() != 0))
            {
                ArrayList localArrayList = new ArrayList();
                // This is a case-insensitive prefix match: "ap" keeps "Apple" but not "Grape".
                String str = paramCharSequence.toString().toUpperCase();
                for (WordEntry w : allWords) {
                    if (w.title.toUpperCase().startsWith(str))
                        localArrayList.add(w);
                }
                filterResults.count = localArrayList.size();
                filterResults.values = localArrayList;
            }
            else {
                filterResults.count = allWords.size();
                filterResults.values = allWords;
            }
            return filterResults;
        }

        public void publishResults(CharSequence paramCharSequence, FilterResults paramFilterResults) {
            // The cast requires an ArrayList, and for empty text the values are allWords, so that
            // list must be an ArrayList too.
            displayedList = ((ArrayList) paramFilterResults.values);
             WordListAdapter.this.notifyDataSetChanged();
        }
    }
}
