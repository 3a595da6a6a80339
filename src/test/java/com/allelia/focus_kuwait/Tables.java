package com.allelia.focus_kuwait;

import android.content.Context;

import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.model.AboutItem;
import com.allelia.focus_kuwait.model.RequestData;
import com.allelia.focus_kuwait.model.achen_message.Messages;
import com.allelia.focus_kuwait.model.church_history.History;
import com.allelia.focus_kuwait.model.committee.Commitee;
import com.allelia.focus_kuwait.model.committee.CommitteeMember;
import com.allelia.focus_kuwait.model.committee.Position;
import com.allelia.focus_kuwait.model.directory.Member;
import com.allelia.focus_kuwait.model.parish.Parish;
import com.allelia.focus_kuwait.model.requestModel.InitLoadRequest;
import com.allelia.focus_kuwait.util.CommonUtil;
import com.allelia.focus_kuwait.util.RestManager;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * Test glue: fills the directory, parish, message, about, committee and history tables from the
 * stand-in's answers (Backend.start() first), storing each value as service.AutoUpdate does. Also
 * creates Picasso's provider, which a device creates from the manifest and Robolectric does not.
 */
public final class Tables {

    private Tables() {
    }

    public static void fill() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Context c = RuntimeEnvironment.getApplication();
        String key = CommonUtil.generateKey(c);
        RequestData all = new RequestData("android", "test", key, "0");
        try {
            Database db = new Database(c).openToWrite();
            for (Member m : RestManager.InitLoad(c, new InitLoadRequest("android", "test", key, "0")).execute().body().getMembers()) {
                db.Member_Insert(m.getId(), m.getMembershipId(), m.getName(), m.getRelationid(), m.getRelationship(),
                        m.getRelationSortOrder(), m.getAddress(), m.getMobileNo(), m.getMobileNo1(), m.getLandphoneNo(),
                        m.getEmailId(), m.getCivilId(), m.getCompanyName(), m.getWorkingDiscipline(), m.getFamilyKuwait(),
                        m.getUnitid(), m.getUnit(), m.getBloodGroup(), m.getDob(), m.getWedding(), m.getWifeWorkPlace(),
                        m.getMoh(), m.getHomeAddress(), m.getPhoneNoIndia(), m.getImage(), m.getFamilyPhoto(),
                        m.getLatitude(), m.getLongitude(), m.getLat_kuwait(), m.getLon_kuwait(), m.getLastModified());
            }
            Parish p = RestManager.ParishApi(c, all).execute().body().getParish();
            db.insert_parish(p.getId(), p.getName(), p.getPresident_id(), p.getAddress(), p.getParish_pic(), p.getEmail(),
                    p.getWebsite(), p.getPhone1(), p.getPhone2(), p.getLandline1(), p.getLandline2(), p.getLatitude(),
                    p.getLongitude(), p.getLast_modified());
            Messages msg = RestManager.AchansMessage(c, all).execute().body().getMessages();
            db.insert_message(msg.getId(), msg.getMessage(), msg.getLast_modified());
            for (AboutItem a : RestManager.About(c, all).execute().body().getAbout()) {
                db.insert_about(a.getId(), a.getTitle(), a.getContent(), a.getLastModified());
            }
            for (Commitee cat : RestManager.Committee_members(c, all).execute().body().getCommitee()) {
                for (Position pos : cat.getPositions()) {
                    for (CommitteeMember cm : pos.getMember()) {
                        db.insertCommittee(cm.getId(), cm.getName(), cm.getPhone1(), cm.getPhone2(), cm.getEmail1(),
                                cm.getEmail2(), cat.getId(), cat.getName(), pos.getId(), pos.getName(),
                                cat.getCat_sort_order(), pos.getPos_sort_order(), cat.getGroup_photo());
                    }
                }
            }
            History h = RestManager.ChurchHistory(c, all).execute().body().getHistory();
            db.insert_history(h.getId(), h.getHistory_text(), h.getAbout_text(), h.getOrganisation_text(), h.getLast_modified());
            db.close();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
