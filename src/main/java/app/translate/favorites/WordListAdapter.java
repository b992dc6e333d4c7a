/*
 * Shows WordEntry titles and meanings in a list, narrowed by a title prefix that ignores case.
 * allWords keeps the full list, while getCount, getItem and getView read displayedList. The filter
 * builds the matches in performFiltering, which runs off the main thread. publishResults then
 * swaps the matches into displayedList and asks the list to redraw. A null or empty query restores
 * the full list.
 */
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

public class WordListAdapter  extends BaseAdapter implements Filterable
{

    public static LayoutInflater inflater;
    public List<WordEntry> allWords;
    public List<WordEntry> displayedList = null;

    public WordListAdapter(List<WordEntry> words, Context context)
    {
        // Both fields start as the same list object until a filter result replaces displayedList.
        allWords = words;
        displayedList = words;
        // The inflater is static, so every adapter shares it and the latest constructor's context
        // replaces it.
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount()
    {
        return this.displayedList.size();
    }

    public Filter getFilter()
    {
        return new WordFilter();
    }

    public Object getItem(int position) {
        return displayedList.get(position);
    }

    public long getItemId(int position) {
        // The id is simply the position in the list shown at that moment.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Every call inflates a new row and leaves the recycled convertView unused.
        View view = WordListAdapter.inflater.inflate(R.layout.item_word_list, null);
        TextView meaningText = (TextView)view.findViewById(R.id.meaning);
        ((TextView)view.findViewById(R.id.title_txt)).setText(displayedList.get(position).title);
        meaningText.setText((displayedList.get(position)).meaning);
        return view;
    }

    class WordFilter extends Filter {
        public WordFilter() {
        }

        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            if ((constraint != null) && (constraint.length() != 0))
            {
                ArrayList matches = new ArrayList();
                // For example, the query "ap" becomes "AP", so "Apple" and "apt" match but "Map"
                // does not.
                String prefix = constraint.toString().toUpperCase();
                for (WordEntry w : allWords) {
                    if (w.title.toUpperCase().startsWith(prefix))
                        matches.add(w);
                }
                filterResults.count = matches.size();
                filterResults.values = matches;
            }
            else {
                filterResults.count = allWords.size();
                // Returning allWords itself sets displayedList back to the very same full list.
                filterResults.values = allWords;
            }
            return filterResults;
        }

        public void publishResults(CharSequence constraint, FilterResults results) {
            // Both branches' values are cast to ArrayList here, so the list given to the
            // constructor needs to be an ArrayList.
            displayedList = ((ArrayList) results.values);
             WordListAdapter.this.notifyDataSetChanged();
        }
    }
}
