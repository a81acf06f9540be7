/*
 * Tests the message centre reached from the Mine tab, signing a driver in before each test and
 * seeding the backend tables that the screens read: cms, messages, motorcadeUser and
 * middlemanDriver. Each list is a RecyclerView, and in every test the newest seeded row shows at
 * position 0. Accept, refuse and tap actions are checked on the very row objects the test seeded,
 * through their status and haveRead fields, and on the screen through the hidden buttons and read
 * markers.
 */
package com.welvenor.ncommodity.mine;

import static com.welvenor.ncommodity.TestApp.waitFor;
import static com.welvenor.ncommodity.mine.MineTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welvenor.baselib.ui.BaseWebviewActivity;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import backend.Backend;

/** The message centre, reached from the Mine tab: notices, team and dispatcher messages, waybill notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    private Backend backend;
    private JsonObject user;
    /**
     * The hub is opened lazily, once per test, and each sub-screen is opened from it.
     */
    private Activity hub;

    @Before
    public void setUp() throws Exception {
        backend = TestApp.backend();
        user = TestApp.signIn(backend, "py_driver_user");
    }

    private Activity screen(int id) throws Exception {
        // The hub opens from the Mine tab's message icon; screen ids such as tv_team or tv_order
        // then pick the list.
        if (hub == null) hub = open(MineTest.mineTab(), R.id.iv_message);
        return open(hub, id);
    }

    private JsonObject message(String type, String status, String data) {
        JsonObject row = new JsonObject();
        row.addProperty("id", backend.store.newId());
        row.addProperty("userId", user.get("id").getAsString());
        row.addProperty("type", type);
        row.addProperty("status", status);
        row.addProperty("haveRead", false);
        // Every message comes from initiator 77, which the captain's accept adds as a team member.
        row.addProperty("initiatorUserId", "77");
        row.addProperty("createTime", "2024-05-01 10:00:00");
        // messageData is a JSON string holding the title, the handler and the team or dispatcher
        // id that the actions act on.
        row.addProperty("messageData", data);
        backend.store.table("messages").add(row);
        return row;
    }

    private static View row(Activity screen, int index) {
        RecyclerView list = screen.findViewById(R.id.xrv_data);
        // The list is measured and laid out so view holders are bound; without a layout,
        // findViewHolderForAdapterPosition finds nothing.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    private static int count(Activity screen) {
        return ((RecyclerView) screen.findViewById(R.id.xrv_data)).getAdapter().getItemCount();
    }

    @Test
    public void noticeOpensInTheWebView() throws Exception {
        JsonObject notice = new JsonObject();
        notice.addProperty("id", backend.store.newId());
        notice.addProperty("type", "NOTICE");
        notice.addProperty("title", "春节停运通知");
        // The HTML body sits in the contant field, which the web page receives unchanged as its
        // html extra.
        notice.addProperty("contant", "<p>停运三天</p>");
        backend.store.table("cms").add(notice);
        Activity news = screen(R.id.tv_news);
        waitFor(() -> count(news) == 1);
        row(news, 0).performClick();
        Intent web = shadowOf(news).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("<p>停运三天</p>", web.getStringExtra("html"));
    }

    @Test
    public void teamMessagesAreAcceptedAndRefused() throws Exception {
        JsonObject invite = message("MESSAGE_TEAM_INFORM", "MESSAGE_NODE_PENDING", "{\"title\":\"车队邀请\",\"data\":\"邀请你加入\","
                + "\"disposePerson\":\"driver\",\"operation\":\"applyForMotorcade\",\"vehicleMotorcadeId\":\"T9\"}");
        // Added after the invitation, this application shows at row 0; its motorcade handler means
        // the captain is deciding.
        JsonObject apply = message("MESSAGE_TEAM_INFORM", "MESSAGE_NODE_PENDING", "{\"title\":\"入队申请\",\"data\":\"司机申请加入\","
                + "\"disposePerson\":\"motorcade\",\"operation\":\"applyForMotorcade\",\"vehicleMotorcadeId\":\"T1\"}");
        Activity team = screen(R.id.tv_team);
        waitFor(() -> count(team) == 2);
        row(team, 0).findViewById(R.id.tv_accept).performClick();
        waitFor(() -> apply.get("haveRead").getAsBoolean());
        // Accepting marks it read and agreed, and adds initiator 77 to team T1.
        assertEquals("MESSAGE_NODE_AGREE", apply.get("status").getAsString());
        JsonObject member = backend.store.table("motorcadeUser").get(0);
        assertEquals("T1", member.get("motorcadeId").getAsString());
        assertEquals("77", member.get("userId").getAsString());
        // After the answer, the accept button is hidden in that row.
        waitFor(() -> row(team, 0).findViewById(R.id.tv_accept).getVisibility() == View.GONE);

        row(team, 1).findViewById(R.id.tv_refuse).performClick();
        waitFor(() -> invite.get("haveRead").getAsBoolean());
        assertEquals("MESSAGE_NODE_REFUSE", invite.get("status").getAsString());
        // The refused invitation loses its unread marker.
        waitFor(() -> row(team, 1).findViewById(R.id.view_message).getVisibility() == View.GONE);
    }

    @Test
    public void anAnswerToAMessageHandledElsewhereIsRefused() throws Exception {
        JsonObject apply = message("MESSAGE_TEAM_INFORM", "MESSAGE_NODE_PENDING", "{\"title\":\"入队申请\","
                + "\"disposePerson\":\"motorcade\",\"operation\":\"applyForMotorcade\",\"vehicleMotorcadeId\":\"T1\"}");
        Activity team = screen(R.id.tv_team);
        waitFor(() -> count(team) == 1);
        // The status is changed in the store after the list loaded, so the screen still offers
        // accept, but the backend refuses it.
        apply.addProperty("status", "MESSAGE_NODE_REFUSE");
        row(team, 0).findViewById(R.id.tv_accept).performClick();
        waitFor(() -> "该消息已处理".equals(ShadowToast.getTextOfLatestToast()));
        // The refused answer leaves the message unread and adds no member.
        assertFalse(apply.get("haveRead").getAsBoolean());
        assertTrue(backend.store.table("motorcadeUser").isEmpty());
    }

    private JsonObject member(String teamId, String userId) {
        JsonObject member = new JsonObject();
        member.addProperty("id", backend.store.newId());
        member.addProperty("motorcadeId", teamId);
        member.addProperty("userId", userId);
        backend.store.table("motorcadeUser").add(member);
        return member;
    }

    @Test
    public void driverJoinsOnACaptainsInvitationAndAgreesToBeRemoved() throws Exception {
        String me = user.get("id").getAsString();
        JsonObject invite = message("MESSAGE_TEAM_INFORM", "MESSAGE_NODE_PENDING", "{\"title\":\"车队邀请\","
                + "\"disposePerson\":\"driver\",\"operation\":\"applyForMotorcade\",\"vehicleMotorcadeId\":\"T1\"}");
        JsonObject removal = message("MESSAGE_TEAM_INFORM", "MESSAGE_NODE_PENDING", "{\"title\":\"移出车队\","
                + "\"disposePerson\":\"driver\",\"operation\":\"removingMotorcade\",\"vehicleMotorcadeId\":\"T1\"}");
        Activity team = screen(R.id.tv_team);
        waitFor(() -> count(team) == 2);
        // The invitation was added first, so it is at row 1; a driver-handled accept adds the
        // signed-in user to T1.
        row(team, 1).findViewById(R.id.tv_accept).performClick();
        waitFor(() -> invite.get("haveRead").getAsBoolean());
        assertEquals("MESSAGE_NODE_AGREE", invite.get("status").getAsString());
        JsonObject member = backend.store.table("motorcadeUser").get(0);
        assertEquals("T1", member.get("motorcadeId").getAsString());
        assertEquals(me, member.get("userId").getAsString());

        waitFor(() -> row(team, 1).findViewById(R.id.tv_accept).getVisibility() == View.GONE);
        // Agreeing to the removal deletes that membership, leaving the table empty.
        row(team, 0).findViewById(R.id.tv_accept).performClick();
        waitFor(() -> removal.get("haveRead").getAsBoolean());
        assertEquals("MESSAGE_NODE_AGREE", removal.get("status").getAsString());
        assertTrue(backend.store.table("motorcadeUser").isEmpty());
    }

    @Test
    public void captainLetsOneDriverLeaveAndKeepsAnother() throws Exception {
        String data = "{\"title\":\"退队申请\",\"disposePerson\":\"motorcade\",\"operation\":\"removingMotorcade\","
                + "\"vehicleMotorcadeId\":\"T1\"}";
        JsonObject stay = message("MESSAGE_TEAM_INFORM", "MESSAGE_NODE_PENDING", data);
        // Both requests share the same data; only the initiator differs, 78 for this one and the
        // default 77 for the other.
        stay.addProperty("initiatorUserId", "78");
        JsonObject leave = message("MESSAGE_TEAM_INFORM", "MESSAGE_NODE_PENDING", data);
        member("T1", "77");
        JsonObject kept = member("T1", "78");
        Activity team = screen(R.id.tv_team);
        waitFor(() -> count(team) == 2);
        // Row 1 is the request from 78; refusing it keeps both members.
        row(team, 1).findViewById(R.id.tv_refuse).performClick();
        waitFor(() -> stay.get("haveRead").getAsBoolean());
        assertEquals("MESSAGE_NODE_REFUSE", stay.get("status").getAsString());
        assertEquals(2, backend.store.table("motorcadeUser").size());

        waitFor(() -> row(team, 1).findViewById(R.id.tv_refuse).getVisibility() == View.GONE);
        row(team, 0).findViewById(R.id.tv_accept).performClick();
        waitFor(() -> leave.get("haveRead").getAsBoolean());
        assertEquals("MESSAGE_NODE_AGREE", leave.get("status").getAsString());
        // Agreeing to 77's request removes only 77's membership, leaving 78's row.
        assertEquals(Collections.singletonList(kept), backend.store.table("motorcadeUser"));
    }

    @Test
    public void dispatcherMessagesAreAcceptedAndRefused() throws Exception {
        // An existing link to M2 lets the removal request refer to a real dispatcher.
        backend.store.table("middlemanDriver").add(link("M2"));
        JsonObject remove = message("MIDDLEMAN", "0", "{\"title\":\"解除调度\",\"type\":\"remove\",\"handler\":\"driver\","
                + "\"middlemanId\":\"M2\"}");
        JsonObject invite = message("MIDDLEMAN", "0", "{\"title\":\"调度邀请\",\"type\":\"invite\",\"middlemanId\":\"M1\"}");
        Activity dispatch = screen(R.id.tv_dispatch);
        waitFor(() -> count(dispatch) == 2);
        row(dispatch, 0).findViewById(R.id.tv_accept).performClick();
        waitFor(() -> invite.get("haveRead").getAsBoolean());
        // Dispatcher messages use string statuses, with "1" for accepted and "2" for refused.
        assertEquals("1", invite.get("status").getAsString());
        row(dispatch, 1).findViewById(R.id.tv_refuse).performClick();
        waitFor(() -> remove.get("haveRead").getAsBoolean());
        assertEquals("2", remove.get("status").getAsString());
        List<JsonObject> links = backend.store.table("middlemanDriver");
        assertEquals(2, links.size());
        // Accepting the invitation appends a link to M1, and refusing the removal keeps the link
        // to M2.
        assertEquals("M1", links.get(1).get("middlemanId").getAsString());
        waitFor(() -> row(dispatch, 1).findViewById(R.id.tv_refuse).getVisibility() == View.GONE);
    }

    private JsonObject link(String middlemanId) {
        JsonObject link = new JsonObject();
        link.addProperty("id", backend.store.newId());
        link.addProperty("middlemanId", middlemanId);
        link.addProperty("driverId", user.get("id").getAsString());
        return link;
    }

    @Test
    public void orderNoticesAreReadOneByOneOrAllAtOnce() throws Exception {
        JsonObject first = message("MESSAGE_WAYBILL_INFORM", "0",
                "{\"title\":\"运单已接单\",\"data\":\"运单 W1 已被接单\",\"type\":\"zcSource\",\"status\":\"1\",\"waybillId\":\"W1\"}");
        JsonObject second = message("MESSAGE_WAYBILL_INFORM", "0",
                "{\"title\":\"运单已签收\",\"data\":\"运单 W2 已签收\",\"type\":\"dzSource\",\"status\":\"3\",\"waybillId\":\"W2\"}");
        Activity notices = screen(R.id.tv_order);
        waitFor(() -> count(notices) == 2);
        // The newer notice shows first.
        assertEquals("运单已签收", ((android.widget.TextView) row(notices, 0).findViewById(R.id.tv_title)).getText().toString());
        // Tapping one notice marks only that one read and clears its marker.
        row(notices, 1).performClick();
        waitFor(() -> first.get("haveRead").getAsBoolean());
        waitFor(() -> row(notices, 1).findViewById(R.id.view_message).getVisibility() == View.GONE);
        assertFalse(second.get("haveRead").getAsBoolean());
        // The header's right button marks the remaining notice read as well.
        notices.findViewById(R.id.header).findViewById(R.id.tv_right).performClick();
        waitFor(() -> second.get("haveRead").getAsBoolean());
        waitFor(() -> row(notices, 0).findViewById(R.id.view_message).getVisibility() == View.GONE);
    }
}
