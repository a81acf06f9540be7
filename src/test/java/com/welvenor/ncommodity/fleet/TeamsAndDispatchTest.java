/*
 * Tests the team and dispatch screens reached from the Mine tab, each starting from a fresh
 * backend. Every test seeds users, teams, cars and links through FleetData, then signs in as the
 * user it is about. Most flows begin on the main screen, go into one Mine entry and follow each
 * started activity, so the tests also check which screen an entry leads to in each state. Outcomes
 * are read from the backend: rows in the team and config tables, or requests in the messages table
 * found with FleetData.messages by handler and kind.
 */
package com.welvenor.ncommodity.fleet;

import static com.welvenor.ncommodity.TestApp.find;
import static com.welvenor.ncommodity.TestApp.follow;
import static com.welvenor.ncommodity.TestApp.idle;
import static com.welvenor.ncommodity.TestApp.start;
import static com.welvenor.ncommodity.TestApp.tap;
import static com.welvenor.ncommodity.TestApp.waitFor;
import static com.welvenor.ncommodity.fleet.FleetData.answerInput;
import static com.welvenor.ncommodity.fleet.FleetData.id;
import static com.welvenor.ncommodity.fleet.FleetData.inDialog;
import static com.welvenor.ncommodity.fleet.FleetData.messages;
import static com.welvenor.ncommodity.fleet.FleetData.rows;
import static com.welvenor.ncommodity.fleet.FleetData.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.TestApp;
import com.welvenor.ncommodity.ui.MainActivity;
import com.welvenor.ncommodity.ui.mine.car.CarDetailActivity;
import com.welvenor.ncommodity.ui.mine.car.MyCarActivity;
import com.welvenor.ncommodity.ui.mine.dispatch.CommissionRateActivity;
import com.welvenor.ncommodity.ui.mine.dispatch.DriversManagerActivity;
import com.welvenor.ncommodity.ui.mine.team.TeamDetailActivity;
import com.welvenor.ncommodity.ui.mine.team.TeamListActivity;
import com.welvenor.ncommodity.ui.mine.team.TeamManagerNoTeamActivity;
import com.welvenor.ncommodity.ui.mine.team.TeamManagerOwnerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import backend.Backend;

/** Mine tab, teams and dispatch: no team, joining, a member's and the captain's team screens, dispatchers. */
@RunWith(RobolectricTestRunner.class)
public class TeamsAndDispatchTest {
    /**
     * Only used to build intents and to reach the cache directory for the poster file.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;

    @Before
    public void setUp() {
        // No one is signed in here; each test signs in the user it plays.
        backend = TestApp.backend();
    }

    /** The main screen on the Mine tab, as a signed-in user opens it, then a tap on one of its entries. */
    private Activity fromMineTab(int entry) {
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.rb_mine).performClick();
        idle();
        main.findViewById(entry).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return follow(main);
    }

    private static void toast(String text) {
        // String.valueOf turns a missing toast into "null", so the wait only ends on the exact
        // text.
        waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void withoutATeamCreateOneWithAPoster() {
        TestApp.signIn(backend, "py_driver_user");
        // A user with no team is taken to the no-team screen from the same Mine entry.
        Activity noTeam = fromMineTab(R.id.tv_team);
        assertTrue(noTeam instanceof TeamManagerNoTeamActivity);
        noTeam.findViewById(R.id.tv_create_team).performClick();
        Activity create = follow(noTeam);
        create.findViewById(R.id.tv_next).performClick();
        // Validation checks the name first, then the poster.
        assertEquals("请输入车队名称", ShadowToast.getTextOfLatestToast());
        ((TextView) create.findViewById(R.id.et_team_name)).setText("速达车队");
        create.findViewById(R.id.tv_next).performClick();
        assertEquals("请上传车队海报", ShadowToast.getTextOfLatestToast());

        RecyclerView posters = create.findViewById(R.id.rv_data);
        // Laid out so the first poster slot, the add button, exists as a child to click.
        FleetData.layOut(posters);
        posters.getChildAt(0).findViewById(R.id.iv_pic_add).performClick();
        // Taken from the started requests, so the gallery request can be answered directly instead
        // of being followed.
        Intent gallery = shadowOf(create).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        String path = FleetData.picture(new File(app.getCacheDir(), "poster.jpg"));
        media.setPath(path);
        // The same path is set in both fields, so the picture is found whichever one the screen
        // reads.
        media.setAndroidQToPath(path);
        shadowOf(create).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        create.findViewById(R.id.tv_next).performClick();
        waitFor(create::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // Creating the team also closes the no-team screen behind it.
        assertTrue(noTeam.isFinishing());
        JsonObject team = backend.store.table("vehicleMotorcade").get(0);
        assertEquals("速达车队", team.get("name").getAsString());
        // The poster was uploaded and its file URL stored on the team.
        assertTrue(team.get("imgUrl").getAsString().contains("file/get"));
    }

    @Test
    public void joinATeamFromTheList() {
        // The captain is only seeded, not signed in, so the driver signed in next is the one
        // applying.
        JsonObject captain = FleetData.user(backend, "py_driver_user", "张队长");
        FleetData.team(backend, captain, "速达车队");
        JsonObject driver = TestApp.signIn(backend, "py_driver_user");
        Activity noTeam = start(TeamManagerNoTeamActivity.class, new Intent(app, TeamManagerNoTeamActivity.class));
        noTeam.findViewById(R.id.tv_apply_join).performClick();
        TeamListActivity teams = (TeamListActivity) follow(noTeam);
        RecyclerView list = teams.findViewById(R.id.rv_team);
        waitFor(() -> rows(list).size() == 1);
        assertTrue(shows(list, "速达车队"));
        rows(list).get(0).findViewById(R.id.tv_join).performClick();
        toast("申请已提交");
        assertEquals(id(driver),
                messages(backend, "motorcade", "applyForMotorcade").get(0).get("initiatorUserId").getAsString());
        // Refused: a second application while the first waits.
        rows(list).get(0).findViewById(R.id.tv_join).performClick();
        toast("已申请，请等待队长审核");
        // The refused second application leaves the message count at one.
        assertEquals(1, messages(backend, "motorcade", "applyForMotorcade").size());

        // A click on the row itself, not on its join button, opens the team's detail screen.
        rows(list).get(0).performClick();
        Activity detail = follow(teams);
        assertTrue(detail instanceof TeamDetailActivity);
        assertTrue(shows(detail.getWindow().getDecorView(), "速达车队"));
    }

    @Test
    public void captainAcceptsAnApplicationInTheTeamMessages() {
        JsonObject captain = TestApp.signIn(backend, "py_driver_user");
        FleetData.team(backend, captain, "速达车队");
        // The second sign-in becomes the applicant. Its realName is set on the returned object,
        // which the accept message then shows, so the store is expected to hold this same object.
        TestApp.signIn(backend, "py_driver_user").addProperty("realName", "李四");
        Activity noTeam = start(TeamManagerNoTeamActivity.class, new Intent(app, TeamManagerNoTeamActivity.class));
        noTeam.findViewById(R.id.tv_apply_join).performClick();
        RecyclerView teams = follow(noTeam).findViewById(R.id.rv_team);
        waitFor(() -> rows(teams).size() == 1);
        rows(teams).get(0).findViewById(R.id.tv_join).performClick();
        toast("申请已提交");

        // Switching to the captain makes the same entries open the captain's view.
        TestApp.signInAs(backend, captain);
        Activity hub = fromMineTab(R.id.iv_message);
        hub.findViewById(R.id.tv_team).performClick();
        RecyclerView messages = follow(hub).findViewById(R.id.xrv_data);
        waitFor(() -> rows(messages).size() == 1);
        assertTrue(shows(messages, "李四申请加入速达车队"));
        rows(messages).get(0).findViewById(R.id.tv_accept).performClick();
        // Once accepted, the accept button is hidden, so the wait ends when the backend has
        // answered.
        waitFor(() -> rows(messages).get(0).findViewById(R.id.tv_accept).getVisibility() == View.GONE);

        Activity owner = fromMineTab(R.id.tv_team);
        owner.findViewById(R.id.tv_driver).performClick();
        RecyclerView members = follow(owner).findViewById(R.id.rv_member);
        // The new member appears in the captain's member list.
        waitFor(() -> rows(members).size() == 1);
        assertTrue(shows(members, "李四"));
    }

    @Test
    public void memberAddsAndRemovesAnOwnCarQuitsAndDialsTheCaptain() {
        JsonObject captain = FleetData.user(backend, "py_driver_user", "张队长");
        JsonObject team = FleetData.team(backend, captain, "速达车队");
        JsonObject teamCar = FleetData.car(backend, "苏A11111", 1, captain, true);
        teamCar.addProperty("motorcadeId", id(team));
        JsonObject driver = TestApp.signIn(backend, "py_driver_user");
        // The driver is a member, not the captain, so the team entry opens the member's detail
        // screen.
        FleetData.join(backend, team, driver);
        JsonObject own = FleetData.car(backend, "苏B22222", 1, driver, true);

        Activity detail = fromMineTab(R.id.tv_team);
        assertTrue(detail instanceof TeamDetailActivity);
        RecyclerView cars = detail.findViewById(R.id.rv_detail);
        // At first only the captain's team car is listed, because the driver's own car has no
        // motorcadeId yet.
        waitFor(() -> rows(cars).size() == 1 && shows(detail.getWindow().getDecorView(), "速达车队"));

        detail.findViewById(R.id.tv_add_car).performClick();
        // The car list is started for a result, and its request intent is kept so the choice can
        // be handed back.
        Intent request = shadowOf(detail).peekNextStartedActivityForResult().intent;
        MyCarActivity mine = (MyCarActivity) follow(detail);
        RecyclerView ownCars = mine.findViewById(R.id.xrv_data);
        waitFor(() -> rows(ownCars).size() == 1);
        rows(ownCars).get(0).performClick();
        // The car list's result is routed back to the team detail screen, which then adds the
        // chosen car to the team.
        shadowOf(detail).receiveResult(request, shadowOf(mine).getResultCode(), shadowOf(mine).getResultIntent());
        waitFor(() -> rows(cars).size() == 2);
        assertEquals(id(team), own.get("motorcadeId").getAsString());

        // Row 1 is the member's own car; only it can be removed by the member.
        rows(cars).get(1).findViewById(R.id.tv_remove_car).performClick();
        inDialog(R.id.tv_confirm);
        waitFor(() -> rows(cars).size() == 1);
        assertTrue(own.get("motorcadeId").isJsonNull());
        // The captain's car remains listed, with no remove button for the member.
        assertEquals(View.GONE, rows(cars).get(0).findViewById(R.id.tv_remove_car).getVisibility());

        detail.findViewById(R.id.tv_confirm).performClick();
        toast("已向车队队长发起退出车队申请");
        // Quitting is a request handled by "motorcade" and addressed to the captain, not an
        // immediate removal.
        assertEquals(id(captain),
                messages(backend, "motorcade", "removingMotorcade").get(0).get("userId").getAsString());

        detail.findViewById(R.id.tv_captain_phone).performClick();
        // The dial action opens a tel: URI built from the captain's phone.
        assertEquals("tel:" + captain.get("phone").getAsString(),
                shadowOf(detail).getNextStartedActivity().getData().toString());
    }

    @Test
    public void captainManagesCarsMembersAndDissolves() {
        JsonObject captain = TestApp.signIn(backend, "py_driver_user");
        JsonObject team = FleetData.team(backend, captain, "速达车队");
        FleetData.car(backend, "苏A11111", 1, captain, true).addProperty("motorcadeId", id(team));
        JsonObject member = FleetData.user(backend, "py_driver_user", "李四");
        FleetData.join(backend, team, member);
        JsonObject newcomer = FleetData.user(backend, "py_driver_user", "王五");

        Activity owner = fromMineTab(R.id.tv_team);
        // The captain gets the owner screen from the same entry that gives members the detail
        // screen.
        assertTrue(owner instanceof TeamManagerOwnerActivity);
        waitFor(() -> shows(owner.getWindow().getDecorView(), "速达车队"));

        // The team's cars: count in the header, and the captain's add-car path.
        owner.findViewById(R.id.tv_car).performClick();
        MyCarActivity cars = (MyCarActivity) follow(owner);
        waitFor(() -> rows(cars.findViewById(R.id.xrv_data)).size() == 1);
        assertTrue(shows(cars.findViewById(R.id.xrv_data), "可驾驶车辆：1辆"));
        cars.findViewById(R.id.tv_add_car).performClick();
        // Only the start intent is checked, for the target screen and the team id it carries; it
        // is not followed.
        Intent add = shadowOf(cars).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(id(team), add.getStringExtra("team_id"));

        // Members: list with count, ask one to leave, add one by phone.
        owner.findViewById(R.id.tv_driver).performClick();
        Activity members = follow(owner);
        RecyclerView list = members.findViewById(R.id.rv_member);
        // One row, the seeded member; the captain is not listed there.
        waitFor(() -> rows(list).size() == 1);
        assertTrue(shows(members.getWindow().getDecorView(), "司机人数：1人"));
        rows(list).get(0).findViewById(R.id.tv_remove).performClick();
        toast("已向司机发起申请");
        // Asking a member to leave is a request to that member, handled by "driver".
        assertEquals(id(member), messages(backend, "driver", "removingMotorcade").get(0).get("userId").getAsString());

        members.findViewById(R.id.tv_add_member).performClick();
        Activity record = follow(members);
        record.findViewById(R.id.tv_search).performClick();
        // Searching with an empty field is refused before any lookup.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) record.findViewById(R.id.et_search)).setText(newcomer.get("phone").getAsString());
        record.findViewById(R.id.tv_search).performClick();
        Activity addMember = follow(record);
        waitFor(() -> rows(addMember.findViewById(R.id.rv_member)).size() == 1);
        addMember.findViewById(R.id.tv_add_member).performClick();
        toast("邀请已发送");
        // The invitation goes to the searched user as a "driver" message of type or operation
        // "applyForMotorcade".
        assertEquals(id(newcomer), messages(backend, "driver", "applyForMotorcade").get(0).get("userId").getAsString());

        ((TextView) owner.findViewById(R.id.tv_right)).performClick();
        inDialog(R.id.tv_confirm);
        waitFor(owner::isFinishing);
        assertEquals("解散车队成功", ShadowToast.getTextOfLatestToast());
        // Dissolving deletes the team row itself, which leaves the table empty.
        assertTrue(backend.store.table("vehicleMotorcade").isEmpty());
    }

    /**
     * Links a driver to a dispatcher with a middlemanDriver row that has its own id.
     */
    private static void relate(Backend backend, JsonObject middleman, JsonObject driver) {
        JsonObject row = new JsonObject();
        row.addProperty("id", backend.store.newId());
        row.addProperty("middlemanId", id(middleman));
        row.addProperty("driverId", id(driver));
        backend.store.table("middlemanDriver").add(row);
    }

    @Test
    public void dispatcherListsInvitesAndRemovesDrivers() {
        JsonObject middleman = TestApp.signIn(backend, "py_middleman");
        JsonObject driver = FleetData.user(backend, "py_driver_user", "李四");
        relate(backend, middleman, driver);
        JsonObject candidate = FleetData.user(backend, "py_driver_user", "王五");

        Activity drivers = fromMineTab(R.id.tv_my_drivers);
        assertTrue(drivers instanceof DriversManagerActivity);
        // Dispatchers get the drivers manager screen, titled as such.
        assertTrue(shows(drivers.findViewById(R.id.header), "司机管理"));
        RecyclerView list = drivers.findViewById(R.id.xrv_data);
        waitFor(() -> rows(list).size() == 1);
        assertTrue(shows(list, "李四"));

        drivers.findViewById(R.id.tv_add_driver).performClick();
        answerInput("13000000000");
        // A phone with no user behind it is refused with a toast, and no invitation is sent.
        toast("该手机号未注册");
        drivers.findViewById(R.id.tv_add_driver).performClick();
        answerInput(candidate.get("phone").getAsString());
        toast("邀请已发送");
        // Invitations have a JSON-null handler, hence null as the who argument.
        assertEquals(id(candidate), messages(backend, null, "invite").get(0).get("userId").getAsString());

        rows(list).get(0).findViewById(R.id.tv_delete).performClick();
        toast("已向司机发起移除申请");
        // Deleting a driver is a removal request handled by "driver", addressed to that driver.
        assertEquals(id(driver), messages(backend, "driver", "remove").get(0).get("userId").getAsString());
    }

    @Test
    public void driverSeesAndQuitsDispatchers() {
        JsonObject middleman = FleetData.user(backend, "py_middleman", "赵调度");
        JsonObject driver = TestApp.signIn(backend, "py_driver_user");
        relate(backend, middleman, driver);
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.rb_mine).performClick();
        waitFor(() -> find(main, "我的调度员") != null);
        // Drivers do not get the dispatcher's drivers entry; their dispatcher entry is found by
        // its label.
        assertEquals(View.GONE, main.findViewById(R.id.tv_my_drivers).getVisibility());
        tap(main, "我的调度员");
        Activity dispatchers = follow(main);
        assertTrue(dispatchers instanceof DriversManagerActivity);
        assertTrue(shows(dispatchers.findViewById(R.id.header), "我的调度员"));
        // The same screen opens in the driver's mode: a different title and no add button.
        assertEquals(View.GONE, dispatchers.findViewById(R.id.tv_add_driver).getVisibility());
        RecyclerView list = dispatchers.findViewById(R.id.xrv_data);
        waitFor(() -> rows(list).size() == 1);
        assertTrue(shows(list, "赵调度"));
        rows(list).get(0).findViewById(R.id.tv_delete).performClick();
        toast("已向转单员发起退出申请");
        // Quitting sends a "remove" request handled by "middleman", addressed to the dispatcher.
        assertEquals(id(middleman), messages(backend, "middleman", "remove").get(0).get("userId").getAsString());
    }

    @Test
    public void commissionByRateOrFixedAmount() {
        TestApp.signIn(backend, "py_middleman");
        Activity rate = start(CommissionRateActivity.class, new Intent(app, CommissionRateActivity.class));
        // Opening the screen creates the config row; the test waits for it and then reads it
        // directly.
        waitFor(() -> !backend.store.table("middlemanConfig").isEmpty());
        JsonObject config = backend.store.table("middlemanConfig").get(0);
        waitFor(() -> "0%".equals(((TextView) rate.findViewById(R.id.tv_rate)).getText().toString()));

        rate.findViewById(R.id.ll_rate).performClick();
        TextView input = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.et_phone);
        input.setText("120");
        // The input field caps a typed rate at 100.
        assertEquals("100", input.getText().toString());
        // answerInput works on the latest dialog, which is still the one opened from the rate row,
        // and types 12.5 over the capped value.
        answerInput("12.5");
        waitFor(() -> "12.5".equals(config.get("rate").getAsString()));
        waitFor(() -> shows(rate.findViewById(R.id.tv_rate).getRootView(), "12.5"));

        // Refused: a negative fixed amount; the setting stays a rate.
        rate.findViewById(R.id.ll_fix).performClick();
        answerInput("-5");
        toast("请输入正确的固定提成");
        // status 0 is the rate setting, and it stays 0 after the refused amount.
        assertEquals(0, config.get("status").getAsInt());
        // Typed into the latest dialog again, without clicking the fix row a second time.
        answerInput("30");
        // status 1 marks the fixed amount as the active setting, with the amount saved in fixed.
        waitFor(() -> config.get("status").getAsInt() == 1);
        assertEquals("30", config.get("fixed").getAsString());
        waitFor(() -> rate.findViewById(R.id.iv_fix).getVisibility() == View.VISIBLE);
    }
}
