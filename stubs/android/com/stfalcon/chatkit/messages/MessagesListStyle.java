// Stand-in for chatkit (com.stfalcon.chatkit): colours of the message list's bubbles and headers.
package com.stfalcon.chatkit.messages;

public class MessagesListStyle {

    public int incomingBubbleColor = 0xFFECEFF1;
    public int incomingTextColor = 0xFF212121;
    public int outcomingBubbleColor = 0xFFE7D6EB;
    public int outcomingTextColor = 0xFF212121;
    public int dateHeaderTextColor = 0xFF757575;
}
