// Stand-in for the runtime library's ListViewWrapper (a ListView of one- and two-line rows), written from its callers here.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
	// The look of the rows: their labels' colour, size, gravity and typeface are copied to each row.
	public static class TwoLinesLayout {
		public LabelWrapper Label = new LabelWrapper();
		public LabelWrapper SecondLabel = new LabelWrapper();
	}

	private record Item(CharSequence first, CharSequence second, Object value) {
	}

	private final ArrayList<Item> items = new ArrayList<>();
	private final TwoLinesLayout singleLine = new TwoLinesLayout(), twoLines = new TwoLinesLayout();
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position).value;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Item item = items.get(position);
			Context c = parent.getContext();
			if (item.second == null)
				return row(c, singleLine.Label, item.first, 50);
			LinearLayout ll = new LinearLayout(c);
			ll.setOrientation(LinearLayout.VERTICAL);
			ll.addView(row(c, twoLines.Label, item.first, 35));
			ll.addView(row(c, twoLines.SecondLabel, item.second, 25));
			return ll;
		}
	};

	private static TextView row(Context c, LabelWrapper style, CharSequence text, int heightDip) {
		TextView s = style.getObject(), t = new TextView(c);
		t.setText(text);
		t.setTextColor(s.getTextColors());
		t.setTextSize(TypedValue.COMPLEX_UNIT_PX, s.getTextSize());
		t.setGravity(s.getGravity());
		t.setTypeface(s.getTypeface());
		// Row height is a fixed minimum passed in (50 dip for a single line, 35 plus 25 dip for
		// two lines), whereas the library's layouts take it from their own settable ItemHeight.
		t.setMinHeight((int) (heightDip * c.getResources().getDisplayMetrics().density));
		t.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return t;
	}

	@Override
	protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new ListView(ba.context));
		for (TwoLinesLayout l : new TwoLinesLayout[] { singleLine, twoLines }) {
			l.Label.setObject(new TextView(ba.context));
			l.SecondLabel.setObject(new TextView(ba.context));
			l.Label.setGravity(Gravity.CENTER_VERTICAL);
			l.SecondLabel.setGravity(Gravity.CENTER_VERTICAL);
			l.Label.setTextColor(Color.WHITE);
			l.SecondLabel.setTextColor(Color.WHITE);
		}
		singleLine.Label.setTextSize(20);
		twoLines.Label.setTextSize(18);
		twoLines.SecondLabel.setTextSize(14);
		getObject().setAdapter(adapter);
		if (ba.subExists(eventName + "_itemclick"))
			getObject().setOnItemClickListener((parent, view, position, id) ->
				ba.raiseEvent(parent, eventName + "_itemclick", position, items.get(position).value));
		super.innerInitialize(ba, eventName, true);
	}

	public TwoLinesLayout getTwoLinesLayout() {
		return twoLines;
	}

	public void AddSingleLine(CharSequence text) {
		AddSingleLine2(text, text);
	}

	public void AddSingleLine2(CharSequence text, Object value) {
		items.add(new Item(text, null, value));
		adapter.notifyDataSetChanged();
	}

	public void AddTwoLines(CharSequence first, CharSequence second) {
		items.add(new Item(first, second, first));
		adapter.notifyDataSetChanged();
	}

	public void Clear() {
		items.clear();
		adapter.notifyDataSetChanged();
	}

	public void SetSelection(int position) {
		getObject().setSelection(position);
	}

	public void setScrollingBackgroundColor(int color) {
		getObject().setCacheColorHint(color);
	}

	public void setFastScrollEnabled(boolean enabled) {
		getObject().setFastScrollEnabled(enabled);
	}
}
