/*
 * Shows two blocks of company introduction text in two WebViews. Each block is written as an HTML
 * body wrapped in a CDATA marker. Before loading, each string goes through Html.fromHtml and then
 * String.valueOf, so the WebView receives the string form of the resulting Spanned rather than the
 * literal markup. On resume the root view takes focus and gets an IntroKeyListener for BACK.
 */
package com.valmetra.noni.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.valmetra.noni.R;

public class IntroductionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_introduction,
                container, false);

        // intro1 receives the long introduction and intro2 receives the mission and vision block.
        WebView webView = (WebView)view.findViewById(R.id.intro1);
        WebView webView1 = (WebView)view.findViewById(R.id.intro2);

        // The paragraphs are separated by pairs of br tags inside a single body, and the body
        // style asks for justified alignment.
        String introduction1 = "<![CDATA[<body style=\"text-align:justify;\">"
                +"<b>Example Enterprise is India's fastest growing MLM Company.</b> The business plan of the Example Enterprise provides you a miraculous opportunity for your bright and safe future. Company’s management has a team of dedicated and committed professionals having vast experience in network marketing." +
                "<br/><br/>Example Enterprise's directors have had vast earlier experience in Multi Level Marketing, financial services, investment banking, business model design, Product marketing, management consulting, intelligence gathering on customers and competitors, advising on, drafting and enforcing sales policies and processes." +
                "<br/><br/>To offer all people an opportunity to achieve their goals & dreams through Example Enterprise plan with the support of affiliate partnership, employees and high quality products. The world economic scenario is changing very fast and technology in replacing man power. The population is growing and opportunities are reducing very fast speed." +
                "<br/><br/>Example Enterprise is a Marketing Company. It aims to bring happy and prosperous life to millions of people by forming meaningful ,long lasting and mutually rewarding business association. It has built up its base through distinguished quality products and income plans the quality of which is being widely honoured and acclaimed. It has a unique business solution for all class of people to earn unlimited income." +
                "<br/><br/>You are joining the Company which is going to create HISTORY IN THE NETWORK MARKETING BUSINESS. We have brought about a LOW-COST CONCEPT that has the power to radically change your LIFE STYLE. Your search for FAME, MONEY, HAPPINESS and SUCCESS has ended the moment you took the decision to be part of our ever growing Example Enterprise family.<br/>" +
                "</body>]]>";

        // The whole block sits inside an i tag, with bold labels heading the mission and vision
        // parts.
        String introduction2 = "<![CDATA[<body style=\"text-align:justify;\">"
                + "<i><br/><b>MISSION :</b> To strive hard continuously and constantly to make every individual customer financially self-reliant, economically and socially strong through the Self-Help Team Concept." +
                "<br/><br/><b>VISION :</b> To create an effective team who play to only WIN & delivers desire result through correct PLANNINGS, SYSTEMS & PROCESS.<br/><br/></i>" +
                "</body>]]>";

        // loadData gets only the content, the MIME type text/html and the utf-8 encoding, with no
        // base URL. The single-argument Html.fromHtml form is used.
        webView.loadData(String.valueOf(Html.fromHtml(introduction1)), "text/html", "utf-8");
        webView1.loadData(String.valueOf(Html.fromHtml(introduction2)), "text/html", "utf-8");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus must be taken on each resume so that the key listener set below receives BACK.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new IntroKeyListener(this));
    }


}
