/*
 * Builds and tears down the child views of an AdContainerView (video players, text fields,
 * buttons, images) and posts two further message kinds to the main thread. The type fixed at
 * construction picks the single branch onResult runs, and each branch does nothing unless
 * container.matchesContainer accepts the message. The video, editable-text and image branches add
 * their view hidden at its x/y margins and register command handlers under string names through
 * StateFlowFactory.register, recording them on the container. Every created view is stored by
 * payload id in childViews plus a kind-specific map. Removing branches take the id out of those
 * maps and report a failure if an entry is missing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executors;

/**
 * Holds only its two final fields, so one instance can serve any number of messages of its kind.
 */
public final class AdViewCommandHandler implements ResultListener<AdMessage> {
    /**
     * Selects the branch of onResult: 0 creates a video, 1 removes one, 2 and 3 post work to the
     * main thread, 4 creates a text view or button, 5 removes one, 6 creates an image, and any
     * other value removes an image.
     */
    public final int type;
    /**
     * Container whose child views, id maps and callback lists every branch reads or changes.
     */
    public final AdContainerView container;

    public AdViewCommandHandler(AdContainerView container, int type) {
        this.type = type;
        this.container = container;
    }

    @Override
    public final void onResult(AdMessage adMessage) {
        switch (this.type) {
            case 0:
                // Creates a video view and registers its commands
                AdMessage message = adMessage;
                AdContainerView adContainerView = this.container;
                // A message that matchesContainer rejects is ignored completely: no view is
                // created and nothing is registered.
                if (adContainerView.matchesContainer(message)) {
                    // The payload id is the key under which the view is stored in childVideos and
                    // childViews below, and the key the type 1 branch later removes by.
                    int i2 = message.data.getInt("id");
                    AdVideoView videoView = new AdVideoView(adContainerView.hostContext);
                    videoView.enabled = true;
                    videoView.paint = new Paint();
                    // Flag 1 is Paint.ANTI_ALIAS_FLAG, so this second paint draws smoothed edges.
                    videoView.antiAliasPaint = new Paint(1);
                    videoView.rect = new RectF();
                    videoView.infoJson = new AdParams();
                    // Each video view gets its own single-thread executor, which the type 1 branch
                    // shuts down when the view is removed.
                    videoView.executor = Executors.newSingleThreadExecutor();
                    videoView.container = adContainerView;
                    videoView.id = i2;
                    // The view is its own SurfaceTextureListener and, below, its own error,
                    // prepared and completion listener, so all surface and player callbacks land
                    // on the same object.
                    videoView.setSurfaceTextureListener(videoView);
                    JsonPayload payload = message.data;
                    videoView.adSessionId = payload.getString("ad_session_id");
                    videoView.x = payload.getInt("x");
                    videoView.y = payload.getInt("y");
                    videoView.width = payload.getInt("width");
                    videoView.height = payload.getInt("height");
                    videoView.timerEnabled = payload.getBoolean("enable_timer");
                    videoView.progressEnabled = payload.getBoolean("enable_progress");
                    videoView.filePath = payload.getString("filepath");
                    videoView.videoWidth = payload.getInt("video_width");
                    videoView.videoHeight = payload.getInt("video_height");
                    StateFlowFactory.controller().getDisplayMetrics().getClass();
                    // The density is kept on the view and scales the progress spinner below from
                    // dp to pixels.
                    videoView.density = DisplayMetrics2.getDensity();
                    AdVideoView videoView2 = videoView;
                    StringFormatter.log(0, 3, "Original video dimensions = " + videoView.videoWidth + "x" + videoView.videoHeight, true);
                    // 4 is View.INVISIBLE: the view takes its place in the layout but is not drawn
                    // until its visibility changes.
                    videoView2.setVisibility(4);
                    // Size comes from the payload width and height, position from left and top
                    // margins x and y; gravity 0 leaves those margins as the only placement.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(videoView.width, videoView.height);
                    layoutParams.setMargins(videoView.x, videoView.y, 0, 0);
                    layoutParams.gravity = 0;
                    adContainerView.addView(videoView2, layoutParams);
                    // The spinner is added only when the payload enables progress and
                    // StateFlowFactory.currentContext is non-null; it is built from that context,
                    // not from the container's hostContext.
                    if (videoView.progressEnabled) {
                        Context context = StateFlowFactory.currentContext;
                        if (context != null) {
                            ProgressBar progressBar = new ProgressBar(context);
                            videoView.progressBar = progressBar;
                            // A square of 100 dp in pixels, centred by gravity 17
                            // (Gravity.CENTER); with density 2.0 it is 200 by 200 pixels.
                            adContainerView.addView(progressBar, new FrameLayout.LayoutParams((int) (videoView.density * 100.0f), (int) (videoView.density * 100.0f), 17));
                        }
                    }
                    // A fresh player per view; playerReady starts false because prepareAsync below
                    // returns before the media is ready, and readiness arrives later through the
                    // prepared listener.
                    videoView.mediaPlayer = new MediaPlayer();
                    videoView.playerReady = false;
                    try {
                        // Paths starting with "http" are passed to the player as a URL and mark
                        // the view as streaming; any other path is opened as a local file and
                        // handed over by its file descriptor.
                        if (!videoView.filePath.startsWith("http")) {
                            videoView.mediaPlayer.setDataSource(new FileInputStream(videoView.filePath).getFD());
                        } else {
                            videoView.streaming = true;
                            videoView.mediaPlayer.setDataSource(videoView.filePath);
                        }
                        videoView.mediaPlayer.setOnErrorListener(videoView);
                        videoView.mediaPlayer.setOnPreparedListener(videoView);
                        videoView.mediaPlayer.setOnCompletionListener(videoView);
                        // All three listeners are set before prepareAsync starts, so neither the
                        // prepared nor the error callback can fire before a listener is in place.
                        videoView.mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        StateFlowFactory.controller().getLogger().logMessage(0, 0, "Failed to create/prepare MediaPlayer: " + e.toString(), false);
                        videoView.handleError();
                    }
                    // Six OverlayCommandHandler instances, codes 0 to 5 on the same view, are
                    // registered under the VideoView.* names and each kept in registeredCallbacks;
                    // the same names are then added to registeredMessageTypes.
                    ArrayList arrayList = adContainerView.registeredCallbacks;
                    OverlayCommandHandler videoCommand = new OverlayCommandHandler(videoView, 0);
                    StateFlowFactory.register("VideoView.play", videoCommand);
                    arrayList.add(videoCommand);
                    ArrayList arrayList2 = adContainerView.registeredCallbacks;
                    OverlayCommandHandler videoCommand2 = new OverlayCommandHandler(videoView, 1);
                    StateFlowFactory.register("VideoView.set_bounds", videoCommand2);
                    arrayList2.add(videoCommand2);
                    ArrayList arrayList3 = adContainerView.registeredCallbacks;
                    OverlayCommandHandler videoCommand3 = new OverlayCommandHandler(videoView, 2);
                    StateFlowFactory.register("VideoView.set_visible", videoCommand3);
                    arrayList3.add(videoCommand3);
                    ArrayList arrayList4 = adContainerView.registeredCallbacks;
                    OverlayCommandHandler videoCommand4 = new OverlayCommandHandler(videoView, 3);
                    StateFlowFactory.register("VideoView.pause", videoCommand4);
                    arrayList4.add(videoCommand4);
                    ArrayList arrayList5 = adContainerView.registeredCallbacks;
                    OverlayCommandHandler videoCommand5 = new OverlayCommandHandler(videoView, 4);
                    StateFlowFactory.register("VideoView.seek_to_time", videoCommand5);
                    arrayList5.add(videoCommand5);
                    ArrayList arrayList6 = adContainerView.registeredCallbacks;
                    OverlayCommandHandler videoCommand6 = new OverlayCommandHandler(videoView, 5);
                    StateFlowFactory.register("VideoView.set_volume", videoCommand6);
                    arrayList6.add(videoCommand6);
                    adContainerView.registeredMessageTypes.add("VideoView.play");
                    adContainerView.registeredMessageTypes.add("VideoView.set_bounds");
                    adContainerView.registeredMessageTypes.add("VideoView.set_visible");
                    adContainerView.registeredMessageTypes.add("VideoView.pause");
                    adContainerView.registeredMessageTypes.add("VideoView.seek_to_time");
                    adContainerView.registeredMessageTypes.add("VideoView.set_volume");
                    // The view goes into both childVideos and childViews under the same id; the
                    // type 1 branch needs both entries to remove it.
                    adContainerView.childVideos.put(i2, videoView);
                    adContainerView.childViews.put(i2, videoView);
                    // Registered as an obstruction of kind OTHER, as the text, button and image
                    // branches also do for their views.
                    adContainerView.addObstruction(videoView, AdEventType.OTHER);
                    return;
                }
                return;
            case 1:
                // Removes a video view
                AdMessage message2 = adMessage;
                AdContainerView adContainerView2 = this.container;
                if (adContainerView2.matchesContainer(message2)) {
                    int id = message2.data.getInt("id");
                    // Both maps are cleared before the check, so an id held in only one of them is
                    // removed from both and then reported as a failure.
                    View removedVideoEntry = (View) adContainerView2.childViews.remove(Integer.valueOf(id));
                    AdVideoView removedVideoView = (AdVideoView) adContainerView2.childVideos.remove(Integer.valueOf(id));
                    if (removedVideoEntry == null || removedVideoView == null) {
                        StateFlowFactory.controller().getSessionRegistry().getClass();
                        // On failure only reportFailure runs, with the message type and the id
                        // turned into text; the view is not touched.
                        AdDestroyTracker.AdRegistry.reportFailure(message2.type, StringFormatter.concat(id, ""));
                        return;
                    }
                    // The player is destroyed only if one exists on the view.
                    if (removedVideoView.mediaPlayer != null) {
                        removedVideoView.destroy();
                    }
                    // A still-pending task is told to stop through the stopRequested flag rather
                    // than being cancelled here.
                    if (removedVideoView.pendingTask != null) {
                        removedVideoView.stopRequested = true;
                    }
                    // shutdown lets work already submitted finish but refuses new tasks, so the
                    // executor ends once the view's queued work is done.
                    removedVideoView.executor.shutdown();
                    adContainerView2.removeView(removedVideoView);
                    return;
                }
                return;
            case 2:
                AdMessage message3 = adMessage;
                AdContainerView adContainerView3 = this.container;
                if (adContainerView3.matchesContainer(message3)) {
                    // The work for this message kind runs later on the main thread: a CommandTask
                    // holding this handler, the message and code 17 is posted there.
                    AndroidUtils.postOnMainThread(new CommandTask(this, false, message3, 17));
                    return;
                }
                return;
            case 3:
                AdMessage message4 = adMessage;
                AdContainerView adContainerView4 = this.container;
                if (adContainerView4.matchesContainer(message4)) {
                    // Same hand-off as type 2, with code 18 in the posted CommandTask.
                    AndroidUtils.postOnMainThread(new CommandTask(this, false, message4, 18));
                    return;
                }
                return;
            case 4:
                // Creates an editable text view, a label or a button
                AdMessage message5 = adMessage;
                AdContainerView adContainerView5 = this.container;
                if (adContainerView5.matchesContainer(message5)) {
                    JsonPayload payload2 = message5.data;
                    int i3 = payload2.getInt("id");
                    TextView textView = null;
                    // Three outcomes: editable gives an AdTextView with its own commands;
                    // otherwise button false gives a default-styled ButtonView and button true one
                    // built with Widget_DeviceDefault_Button.
                    if (payload2.getBoolean("editable")) {
                        AdTextView editableTextView = new AdTextView(adContainerView5.hostContext);
                        editableTextView.id = i3;
                        editableTextView.container = adContainerView5;
                        // Every field is copied from the payload first, and the view applies them
                        // to itself in the steps below.
                        editableTextView.adSessionId = message5.data.getString("ad_session_id");
                        editableTextView.x = message5.data.getInt("x");
                        editableTextView.y = message5.data.getInt("y");
                        editableTextView.width = message5.data.getInt("width");
                        editableTextView.height = message5.data.getInt("height");
                        editableTextView.fontFamily = message5.data.getInt("font_family");
                        editableTextView.fontStyle = message5.data.getInt("font_style");
                        editableTextView.fontSize = message5.data.getInt("font_size");
                        editableTextView.backgroundColor = message5.data.getString("background_color");
                        editableTextView.fontColor = message5.data.getString("font_color");
                        editableTextView.text = message5.data.getString("text");
                        editableTextView.alignX = message5.data.getInt("align_x");
                        editableTextView.alignY = message5.data.getInt("align_y");
                        // 4 is View.INVISIBLE, as for the video view: laid out but not drawn.
                        editableTextView.setVisibility(4);
                        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(editableTextView.width, editableTextView.height);
                        layoutParams2.setMargins(editableTextView.x, editableTextView.y, 0, 0);
                        layoutParams2.gravity = 0;
                        adContainerView5.addView(editableTextView, layoutParams2);
                        // Family 0 is DEFAULT, 1 SERIF, 2 SANS_SERIF, 3 MONOSPACE; any other value
                        // keeps the view's current typeface.
                        if (editableTextView.fontFamily != 0) {
                            int i4 = editableTextView.fontFamily;
                            if (i4 != 1) {
                                if (i4 != 2) {
                                    if (i4 == 3) {
                                        editableTextView.setTypeface(Typeface.MONOSPACE);
                                    }
                                } else {
                                    editableTextView.setTypeface(Typeface.SANS_SERIF);
                                }
                            } else {
                                editableTextView.setTypeface(Typeface.SERIF);
                            }
                        } else {
                            editableTextView.setTypeface(Typeface.DEFAULT);
                        }
                        // The style is applied on top of the typeface chosen just above, so the
                        // family must be set first: 0 normal, 1 bold, 2 italic, 3 bold italic, and
                        // any other value changes nothing.
                        if (editableTextView.fontStyle != 0) {
                            int i5 = editableTextView.fontStyle;
                            if (i5 != 1) {
                                if (i5 != 2) {
                                    if (i5 == 3) {
                                        editableTextView.setTypeface(editableTextView.getTypeface(), 3);
                                    }
                                } else {
                                    editableTextView.setTypeface(editableTextView.getTypeface(), 2);
                                }
                            } else {
                                editableTextView.setTypeface(editableTextView.getTypeface(), 1);
                            }
                        } else {
                            editableTextView.setTypeface(editableTextView.getTypeface(), 0);
                        }
                        editableTextView.setText(editableTextView.text);
                        // setTextSize(float) takes scaled pixels, so a font_size of 14 gives 14
                        // sp.
                        editableTextView.setTextSize(editableTextView.fontSize);
                        // The horizontal flag from align_x and the vertical flag from align_y are
                        // ORed into one gravity value.
                        editableTextView.setGravity(AdTextView.toGravity(editableTextView.alignX, true) | AdTextView.toGravity(editableTextView.alignY, false));
                        // An empty color string keeps the view's own color; any other string goes
                        // through AndroidUtils.parseColor, here for the background and on the next
                        // check for the text.
                        if (!editableTextView.backgroundColor.equals("")) {
                            editableTextView.setBackgroundColor(AndroidUtils.parseColor(editableTextView.backgroundColor));
                        }
                        if (!editableTextView.fontColor.equals("")) {
                            editableTextView.setTextColor(AndroidUtils.parseColor(editableTextView.fontColor));
                        }
                        // Ten ViewPropertyApplier instances, codes 1 to 9 plus 0 for
                        // TextView.align, are registered and recorded the same way as the video
                        // commands.
                        ArrayList arrayList7 = adContainerView5.registeredCallbacks;
                        ViewPropertyApplier textCommand = new ViewPropertyApplier(editableTextView, 1);
                        StateFlowFactory.register("TextView.set_visible", textCommand);
                        arrayList7.add(textCommand);
                        ArrayList arrayList8 = adContainerView5.registeredCallbacks;
                        ViewPropertyApplier textCommand2 = new ViewPropertyApplier(editableTextView, 2);
                        StateFlowFactory.register("TextView.set_bounds", textCommand2);
                        arrayList8.add(textCommand2);
                        ArrayList arrayList9 = adContainerView5.registeredCallbacks;
                        ViewPropertyApplier textCommand3 = new ViewPropertyApplier(editableTextView, 3);
                        StateFlowFactory.register("TextView.set_font_color", textCommand3);
                        arrayList9.add(textCommand3);
                        ArrayList arrayList10 = adContainerView5.registeredCallbacks;
                        ViewPropertyApplier textCommand4 = new ViewPropertyApplier(editableTextView, 4);
                        StateFlowFactory.register("TextView.set_background_color", textCommand4);
                        arrayList10.add(textCommand4);
                        ArrayList arrayList11 = adContainerView5.registeredCallbacks;
                        ViewPropertyApplier textCommand5 = new ViewPropertyApplier(editableTextView, 5);
                        StateFlowFactory.register("TextView.set_typeface", textCommand5);
                        arrayList11.add(textCommand5);
                        ArrayList arrayList12 = adContainerView5.registeredCallbacks;
                        ViewPropertyApplier textCommand6 = new ViewPropertyApplier(editableTextView, 6);
                        StateFlowFactory.register("TextView.set_font_size", textCommand6);
                        arrayList12.add(textCommand6);
                        ArrayList arrayList13 = adContainerView5.registeredCallbacks;
                        ViewPropertyApplier textCommand7 = new ViewPropertyApplier(editableTextView, 7);
                        StateFlowFactory.register("TextView.set_font_style", textCommand7);
                        arrayList13.add(textCommand7);
                        ArrayList arrayList14 = adContainerView5.registeredCallbacks;
                        ViewPropertyApplier textCommand8 = new ViewPropertyApplier(editableTextView, 8);
                        StateFlowFactory.register("TextView.get_text", textCommand8);
                        arrayList14.add(textCommand8);
                        ArrayList arrayList15 = adContainerView5.registeredCallbacks;
                        ViewPropertyApplier textCommand9 = new ViewPropertyApplier(editableTextView, 9);
                        StateFlowFactory.register("TextView.set_text", textCommand9);
                        arrayList15.add(textCommand9);
                        ArrayList arrayList16 = adContainerView5.registeredCallbacks;
                        ViewPropertyApplier textCommand10 = new ViewPropertyApplier(editableTextView, 0);
                        StateFlowFactory.register("TextView.align", textCommand10);
                        arrayList16.add(textCommand10);
                        adContainerView5.registeredMessageTypes.add("TextView.set_visible");
                        adContainerView5.registeredMessageTypes.add("TextView.set_bounds");
                        adContainerView5.registeredMessageTypes.add("TextView.set_font_color");
                        adContainerView5.registeredMessageTypes.add("TextView.set_background_color");
                        adContainerView5.registeredMessageTypes.add("TextView.set_typeface");
                        adContainerView5.registeredMessageTypes.add("TextView.set_font_size");
                        adContainerView5.registeredMessageTypes.add("TextView.set_font_style");
                        adContainerView5.registeredMessageTypes.add("TextView.get_text");
                        adContainerView5.registeredMessageTypes.add("TextView.set_text");
                        adContainerView5.registeredMessageTypes.add("TextView.align");
                        // childLayouts marks this id TRUE so the type 5 branch looks it up in
                        // childTextViews.
                        adContainerView5.childTextViews.put(i3, editableTextView);
                        adContainerView5.childViews.put(i3, editableTextView);
                        adContainerView5.childLayouts.put(i3, Boolean.TRUE);
                        textView = editableTextView;
                    } else if (!payload2.getBoolean("button")) {
                        // Buttons are given the whole message and the container before initialize
                        // runs; no commands are registered for them in this branch.
                        ButtonView buttonView = new ButtonView(adContainerView5.hostContext);
                        buttonView.id = i3;
                        buttonView.message = message5;
                        buttonView.container = adContainerView5;
                        buttonView.initialize();
                        adContainerView5.childButtons.put(i3, buttonView);
                        adContainerView5.childViews.put(i3, buttonView);
                        // FALSE in childLayouts sends the type 5 branch to childButtons for this
                        // id.
                        adContainerView5.childLayouts.put(i3, Boolean.FALSE);
                        textView = buttonView;
                    } else {
                        // Built with a null attribute set and the platform
                        // Widget_DeviceDefault_Button style as the third constructor argument.
                        ButtonView buttonView2 = new ButtonView(adContainerView5.hostContext, null, android.R.style.Widget_DeviceDefault_Button);
                        buttonView2.id = i3;
                        buttonView2.message = message5;
                        buttonView2.container = adContainerView5;
                        buttonView2.initialize();
                        adContainerView5.childButtons.put(i3, buttonView2);
                        adContainerView5.childViews.put(i3, buttonView2);
                        adContainerView5.childLayouts.put(i3, Boolean.FALSE);
                        textView = buttonView2;
                    }
                    // Whichever of the three views was created is registered as an obstruction.
                    adContainerView5.addObstruction(textView, AdEventType.OTHER);
                    return;
                }
                return;
            case 5:
                // Removes a text view or button
                AdMessage message6 = adMessage;
                AdContainerView adContainerView6 = this.container;
                if (adContainerView6.matchesContainer(message6)) {
                    int id2 = message6.data.getInt("id");
                    View removedTextEntry = (View) adContainerView6.childViews.remove(Integer.valueOf(id2));
                    // A missing flag leaves removedTextView null, so an id that was never created
                    // is reported as a failure below.
                    Boolean isEditable = (Boolean) adContainerView6.childLayouts.remove(Integer.valueOf(id2));
                    // Example: childLayouts holds TRUE for id 4, so id 4 is taken out of
                    // childTextViews; FALSE would take it out of childButtons.
                    TextView removedTextView = isEditable == null ? null : isEditable.booleanValue() ? (TextView) adContainerView6.childTextViews.remove(Integer.valueOf(id2)) : (TextView) adContainerView6.childButtons.remove(Integer.valueOf(id2));
                    // A missing layout entry or a missing view entry is reported through
                    // reportFailure, and nothing is removed from the layout.
                    if (removedTextEntry == null || removedTextView == null) {
                        StateFlowFactory.controller().getSessionRegistry().getClass();
                        AdDestroyTracker.AdRegistry.reportFailure(message6.type, StringFormatter.concat(id2, ""));
                        return;
                    } else {
                        adContainerView6.removeView(removedTextView);
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                // Creates an image view
                AdMessage message7 = adMessage;
                AdContainerView adContainerView7 = this.container;
                if (adContainerView7.matchesContainer(message7)) {
                    int id3 = message7.data.getInt("id");
                    PositionedImageView adImageView = new PositionedImageView(adContainerView7.hostContext);
                    adImageView.id = id3;
                    adImageView.container = adContainerView7;
                    adImageView.adSessionId = message7.data.getString("ad_session_id");
                    adImageView.x = message7.data.getInt("x");
                    adImageView.y = message7.data.getInt("y");
                    adImageView.width = message7.data.getInt("width");
                    adImageView.height = message7.data.getInt("height");
                    adImageView.filePath = message7.data.getString("filepath");
                    // The "dpi" flag turns on the rescaling and end-anchoring below.
                    adImageView.anchoredAtEnd = message7.data.getBoolean("dpi");
                    adImageView.invertY = message7.data.getBoolean("invert_y");
                    adImageView.wrapContent = message7.data.getBoolean("wrap_content");
                    // The image is loaded from the local file first, because the scaling below
                    // reads the drawable's intrinsic size.
                    adImageView.setImageURI(Uri.fromFile(new File(adImageView.filePath)));
                    if (adImageView.anchoredAtEnd) {
                        StateFlowFactory.controller().getDisplayMetrics().getClass();
                        float density = DisplayMetrics2.getDensity();
                        // The scale makes the drawn height equal height times density; e.g. height
                        // 50, density 2.0 and a 200 by 100 intrinsic image give scale 1.0, so
                        // height 100 and width 200, keeping the aspect ratio.
                        float scale = (((float) adImageView.height) * density) / ((float) adImageView.getDrawable().getIntrinsicHeight());
                        adImageView.height = (int) (((float) adImageView.getDrawable().getIntrinsicHeight()) * scale);
                        adImageView.width = (int) (((float) adImageView.getDrawable().getIntrinsicWidth()) * scale);
                        // x is then the right edge: x 500 with width 200 moves the left margin to
                        // 300.
                        adImageView.x -= adImageView.width;
                        // Without invert_y, y is treated as the bottom edge and moved up by the
                        // height; with invert_y it is moved down by the height instead.
                        boolean z = adImageView.invertY;
                        int i6 = adImageView.y;
                        if (z) {
                            adImageView.y = i6 + adImageView.height;
                        } else {
                            adImageView.y = i6 - adImageView.height;
                        }
                    }
                    adImageView.setVisibility(4);
                    // -2 is WRAP_CONTENT: with wrap_content set, the computed width and height are
                    // not used and only the x and y margins apply.
                    FrameLayout.LayoutParams layoutParams3 = adImageView.wrapContent ? new FrameLayout.LayoutParams(-2, -2) : new FrameLayout.LayoutParams(adImageView.width, adImageView.height);
                    layoutParams3.setMargins(adImageView.x, adImageView.y, 0, 0);
                    layoutParams3.gravity = 0;
                    adContainerView7.addView(adImageView, layoutParams3);
                    // Three ViewPropertyUpdater instances, codes 0 to 2, are registered under the
                    // ImageView.* names and recorded like the video and text commands.
                    ArrayList arrayList17 = adContainerView7.registeredCallbacks;
                    ViewPropertyUpdater imageCommand = new ViewPropertyUpdater(adImageView, 0);
                    StateFlowFactory.register("ImageView.set_visible", imageCommand);
                    arrayList17.add(imageCommand);
                    ArrayList arrayList18 = adContainerView7.registeredCallbacks;
                    ViewPropertyUpdater imageCommand2 = new ViewPropertyUpdater(adImageView, 1);
                    StateFlowFactory.register("ImageView.set_bounds", imageCommand2);
                    arrayList18.add(imageCommand2);
                    ArrayList arrayList19 = adContainerView7.registeredCallbacks;
                    ViewPropertyUpdater imageCommand3 = new ViewPropertyUpdater(adImageView, 2);
                    StateFlowFactory.register("ImageView.set_image", imageCommand3);
                    arrayList19.add(imageCommand3);
                    adContainerView7.registeredMessageTypes.add("ImageView.set_visible");
                    adContainerView7.registeredMessageTypes.add("ImageView.set_bounds");
                    adContainerView7.registeredMessageTypes.add("ImageView.set_image");
                    adContainerView7.childImages.put(id3, adImageView);
                    adContainerView7.childViews.put(id3, adImageView);
                    adContainerView7.addObstruction(adImageView, AdEventType.OTHER);
                    return;
                }
                return;
            default:
                // Removes an image view
                AdMessage message8 = adMessage;
                AdContainerView adContainerView8 = this.container;
                if (adContainerView8.matchesContainer(message8)) {
                    int id4 = message8.data.getInt("id");
                    // As in the video branch, both maps are cleared before the check, and a miss
                    // in either is reported instead of removing the view.
                    View removedImageEntry = (View) adContainerView8.childViews.remove(Integer.valueOf(id4));
                    PositionedImageView removedImageView = (PositionedImageView) adContainerView8.childImages.remove(Integer.valueOf(id4));
                    if (removedImageEntry == null || removedImageView == null) {
                        StateFlowFactory.controller().getSessionRegistry().getClass();
                        AdDestroyTracker.AdRegistry.reportFailure(message8.type, StringFormatter.concat(id4, ""));
                        return;
                    } else {
                        adContainerView8.removeView(removedImageView);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
