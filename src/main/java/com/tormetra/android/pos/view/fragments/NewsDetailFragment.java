package com.tormetra.android.pos.view.fragments;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tormetra.android.pos.R;
import com.tormetra.base.pojo.News;

/**
 * Shows one news item's subject, underlined, and its HTML message as styled text.
 */
public class NewsDetailFragment extends Fragment {

    public static final String FRAGTAG = NewsDetailFragment.class.getName();

    //constructor
    public NewsDetailFragment() {
    }

    public static NewsDetailFragment newInstance(News newsItem){

        //Bundle arguments of NewsItem Object
        Bundle args = new Bundle();
        args.putSerializable("news", newsItem); // here we have to implement Serializable interface
        NewsDetailFragment fragment = new NewsDetailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Throws if the fragment was created without arguments; use newInstance so the "news"
        // entry is set.
        News newsItem = (News) this.getArguments().getSerializable("news");

        //wire View
        View view = inflater.inflate(R.layout.fragment_news_detail, container, false);

        //wire TextViews
        TextView newsSubject = view.findViewById(R.id.newsSubjectTextView);
        TextView newsMessage = view.findViewById(R.id.newsMessageTextView);

        //set subject and message with HTML text
        if (newsItem != null) {
            newsSubject.setText(newsItem.getSubject());
            newsSubject.setPaintFlags(newsSubject.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            newsMessage.setText(getMessageFromHtml(newsItem));
        }

        return view;
    }

    /**
     * converts the HTML message of a news item into styled text
     * @param news news to be converted
     * @return news message as HTML formated text
     */
    private Spanned getMessageFromHtml(News news) {
        // Compact mode separates block-level elements with single line breaks rather than blank
        // lines.
        return Html.fromHtml(news.getMessage(), Html.FROM_HTML_MODE_COMPACT);
    }

}
