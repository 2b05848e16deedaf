// Stand-in for the LiveTex chat SDK's chat screen, which no registry serves; with no chat server here, it shows the visitor's attributes and keeps the messages typed in it.
package ru.livetex.sdkui.chat;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Started with the extras EXTRA_THEME (a ChatTheme, whose ids the caller does not map to parts of
 * the screen, so it is not applied) and EXTRA_ATTRIBUTES (a c_2).
 */
public class ChatActivity extends Activity {
    private TextView attributesView;
    private TextView messagesView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        attributesView = new TextView(this);
        messagesView = new TextView(this);
        ScrollView messages = new ScrollView(this);
        messages.addView(messagesView);
        EditText input = new EditText(this);
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                messagesView.append((messagesView.length() == 0 ? "" : "\n") + text);
                input.setText("");
            }
        });
        root.addView(attributesView);
        root.addView(messages, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(input);
        root.addView(send);
        setContentView(root);
        if (savedInstanceState != null) {
            messagesView.setText(savedInstanceState.getCharSequence("messages"));
        }

        c_2 source = getIntent().getParcelableExtra("EXTRA_ATTRIBUTES");
        if (source != null) {
            // The source may block on the network or a database.
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                ChatAttributes attributes = source.getAttributes();
                main.post(() -> attributesView.setText(attributes != null ? attributes.toString() : ""));
            }, "chat-attributes").start();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence("messages", messagesView.getText());
    }
}
