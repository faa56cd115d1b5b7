/*
 * Serves the app's bundled script and resource files to the Titanium runtime from one in-memory
 * byte block rather than from separate files. A static table maps each asset path to an offset and
 * a length inside that block, and both static fields are built once when the class loads.
 * openAsset and readAsset both go through fetchFilteredAssetBytes. In a production deploy that
 * method first ends the process if a debugger is attached, then looks up the range and hands the
 * slice to TiVerify's filterDataInRange through reflection. The decoded bytes come back as a
 * stream or a UTF-8 string, or as null when the path is not in the table.
 */
package com.ellelix.appclient;

import android.os.Debug;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

/**
 * The runtime reaches assets only through the three AssetCrypt methods below. The class keeps no
 * instance fields, so every instance reads the same two static tables.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * The block that every Range indexes into. Its length of 2682880 equals the end of the last
	 * table entry: ti.internal/bootstrap.json starts at 2682864 and is 16 bytes long, so the table
	 * ends exactly where the array ends.
	 */
	private static final byte[] assetsBytes = initAssetsBytes();
	/**
	 * Static initializers run in textual order, so assetsBytes is already set when this runs. The
	 * map is read-only once built, so concurrent lookups only ever read it.
	 */
	private static final Map<String,Range> assets = initAssets();

	/**
	 * The size returned here must stay at least the end offset of the last range. If entries are
	 * added or grown, this length has to grow with them.
	 */
	private static byte[] initAssetsBytes() {
		// The encrypted asset bytes are not part of these sources; this block only has their length.
		return new byte[2682880];
	}

	// Mapping of names to range
	private static Map<String,Range> initAssets() {
		// Entries are filled in a plain HashMap first and wrapped at the end. Lookups are exact,
		// case-sensitive string matches on relative paths with forward slashes and no leading
		// slash, so "/app.js" would not find "app.js".
		HashMap<String,Range> assets = new HashMap<String,Range>();
		// Range takes (offset, length). ti.main.js covers bytes 0 through 289391 of assetsBytes.
		assets.put("ti.main.js", new Range(0, 289392));
		// This entry starts at 289392, exactly where ti.main.js ends. Its end, 289392 + 1440 =
		// 290832, is the next entry's offset. Changing one length therefore means shifting every
		// later offset by the same amount.
		assets.put("alloy/CFG.js", new Range(289392, 1440));
		assets.put("alloy/dialogs.js", new Range(290832, 608));
		assets.put("alloy/measurement.js", new Range(291440, 1088));
		assets.put("alloy/moment/lang/en-au.js", new Range(292528, 1424));
		assets.put("alloy/moment/lang/en-ca.js", new Range(293952, 1408));
		assets.put("alloy/moment/lang/en-gb.js", new Range(295360, 1424));
		assets.put("alloy/moment/lang/fr-ca.js", new Range(296784, 1376));
		assets.put("alloy/moment/lang/fr.js", new Range(298160, 1392));
		// With a length of 264560, this entry ends at 299552 + 264560 = 564112, which is the
		// offset given to app.js on the next line.
		assets.put("alloy/moment.js", new Range(299552, 264560));
		// A lookup of "app.js" resolves to bytes 564112 through 570271, which is 6160 bytes.
		assets.put("app.js", new Range(564112, 6160));
		assets.put("advices_utils.js", new Range(570272, 896));
		assets.put("alloy/backbone.js", new Range(571168, 27728));
		assets.put("alloy/constants.js", new Range(598896, 6640));
		assets.put("alloy/controllers/BaseController.js", new Range(605536, 3536));
		assets.put("alloy/controllers/about.js", new Range(609072, 3664));
		assets.put("alloy/controllers/about_us.js", new Range(612736, 3056));
		assets.put("alloy/controllers/account.js", new Range(615792, 8832));
		assets.put("alloy/controllers/add_address.js", new Range(624624, 14576));
		assets.put("alloy/controllers/adresse/adresse_row.js", new Range(639200, 3888));
		assets.put("alloy/controllers/advices_categories/advices_categories_fav_row.js", new Range(643088, 2928));
		assets.put("alloy/controllers/advices_categories/advices_categories_row.js", new Range(646016, 4096));
		assets.put("alloy/controllers/advices_categories.js", new Range(650112, 6192));
		assets.put("alloy/controllers/advices_category.js", new Range(656304, 6016));
		assets.put("alloy/controllers/advices_detail.js", new Range(662320, 2832));
		assets.put("alloy/controllers/advices_fav.js", new Range(665152, 4880));
		assets.put("alloy/controllers/advisor/advisor_row.js", new Range(670032, 4256));
		assets.put("alloy/controllers/advisor.js", new Range(674288, 10704));
		assets.put("alloy/controllers/advisor_lv.js", new Range(684992, 16960));
		assets.put("alloy/controllers/appointment/_calendar.js", new Range(701952, 8608));
		assets.put("alloy/controllers/appointment/_commentaires.js", new Range(710560, 6368));
		assets.put("alloy/controllers/appointment/_confirmation.js", new Range(716928, 10224));
		assets.put("alloy/controllers/appointment/_coordonnees.js", new Range(727152, 14976));
		assets.put("alloy/controllers/appointment/_horaire.js", new Range(742128, 1792));
		assets.put("alloy/controllers/appointment/_photo.js", new Range(743920, 8880));
		assets.put("alloy/controllers/appointment/main.js", new Range(752800, 8368));
		assets.put("alloy/controllers/capAdresse.js", new Range(761168, 15968));
		assets.put("alloy/controllers/cgu.js", new Range(777136, 1536));
		assets.put("alloy/controllers/club_benefits.js", new Range(778672, 2944));
		assets.put("alloy/controllers/club_card.js", new Range(781616, 3712));
		assets.put("alloy/controllers/components/_cropImage.js", new Range(785328, 5280));
		assets.put("alloy/controllers/components/_dialogDate.js", new Range(790608, 2304));
		assets.put("alloy/controllers/components/_listCountry.js", new Range(792912, 4912));
		assets.put("alloy/controllers/components/_simpleTableViewRow.js", new Range(797824, 1440));
		assets.put("alloy/controllers/components/button.js", new Range(799264, 3360));
		assets.put("alloy/controllers/components/button_text.js", new Range(802624, 2368));
		assets.put("alloy/controllers/components/card_news.js", new Range(804992, 6464));
		assets.put("alloy/controllers/components/checkbox.js", new Range(811456, 2688));
		assets.put("alloy/controllers/components/floatingActionButton.js", new Range(814144, 5424));
		assets.put("alloy/controllers/components/icon_round.js", new Range(819568, 2928));
		assets.put("alloy/controllers/components/navbar.js", new Range(822496, 3712));
		assets.put("alloy/controllers/components/navbar_button.js", new Range(826208, 1888));
		assets.put("alloy/controllers/components/network_ko.js", new Range(828096, 2496));
		assets.put("alloy/controllers/components/radioButton.js", new Range(830592, 2224));
		assets.put("alloy/controllers/components/tableViewRow.js", new Range(832816, 3136));
		assets.put("alloy/controllers/createAccount.js", new Range(835952, 22048));
		assets.put("alloy/controllers/dashboard/cardScrollable.js", new Range(858000, 4768));
		assets.put("alloy/controllers/dashboard/cardScrollable_item.js", new Range(862768, 3040));
		assets.put("alloy/controllers/dashboard/card_advice.js", new Range(865808, 4496));
		assets.put("alloy/controllers/dashboard/card_alias.js", new Range(870304, 6128));
		assets.put("alloy/controllers/dashboard/card_alias_store.js", new Range(876432, 3392));
		assets.put("alloy/controllers/dashboard/card_store.js", new Range(879824, 3696));
		assets.put("alloy/controllers/dashboard.js", new Range(883520, 25728));
		assets.put("alloy/controllers/dashboard_full_webservices.js", new Range(909248, 15520));
		assets.put("alloy/controllers/diagnostic/subject_other.js", new Range(924768, 5440));
		assets.put("alloy/controllers/diagnostic.js", new Range(930208, 6192));
		assets.put("alloy/controllers/dummy_page.js", new Range(936400, 3680));
		assets.put("alloy/controllers/dummy_page_window.js", new Range(940080, 4464));
		assets.put("alloy/controllers/editPassword.js", new Range(944544, 7984));
		assets.put("alloy/controllers/feedback/_templateProduct.js", new Range(952528, 4560));
		assets.put("alloy/controllers/feedback/feedback_details.js", new Range(957088, 6128));
		assets.put("alloy/controllers/feedback/feedback_row.js", new Range(963216, 5056));
		assets.put("alloy/controllers/feedback.js", new Range(968272, 5184));
		assets.put("alloy/controllers/image_viewer.js", new Range(973456, 3632));
		assets.put("alloy/controllers/index.js", new Range(977088, 2944));
		assets.put("alloy/controllers/intro/slide.js", new Range(980032, 4416));
		assets.put("alloy/controllers/intro.js", new Range(984448, 3696));
		assets.put("alloy/controllers/joinOnline.js", new Range(988144, 2672));
		assets.put("alloy/controllers/login.js", new Range(990816, 10048));
		assets.put("alloy/controllers/lostPassword.js", new Range(1000864, 6256));
		assets.put("alloy/controllers/main.js", new Range(1007120, 3296));
		assets.put("alloy/controllers/map/annotation.js", new Range(1010416, 1072));
		assets.put("alloy/controllers/menu/menu_item.js", new Range(1011488, 3504));
		assets.put("alloy/controllers/news_detail.js", new Range(1014992, 8256));
		assets.put("alloy/controllers/news_group_detail.js", new Range(1023248, 2848));
		assets.put("alloy/controllers/order/Ordersection.js", new Range(1026096, 1424));
		assets.put("alloy/controllers/order/_rowOrder.js", new Range(1027520, 2048));
		assets.put("alloy/controllers/order/_templatePayment.js", new Range(1029568, 1712));
		assets.put("alloy/controllers/order/order_details.js", new Range(1031280, 12128));
		assets.put("alloy/controllers/order/order_row.js", new Range(1043408, 4112));
		assets.put("alloy/controllers/order/templateProduct.js", new Range(1047520, 3840));
		assets.put("alloy/controllers/orders.js", new Range(1051360, 5936));
		assets.put("alloy/controllers/settings.js", new Range(1057296, 3904));
		assets.put("alloy/controllers/sidemenu.js", new Range(1061200, 9632));
		assets.put("alloy/controllers/store_detail.js", new Range(1070832, 27168));
		assets.put("alloy/controllers/stores/store_row.js", new Range(1098000, 5008));
		assets.put("alloy/controllers/stores/store_row_fav.js", new Range(1103008, 5424));
		assets.put("alloy/controllers/stores/stores_list.js", new Range(1108432, 3120));
		assets.put("alloy/controllers/stores/stores_map.js", new Range(1111552, 5120));
		assets.put("alloy/controllers/stores.js", new Range(1116672, 12640));
		assets.put("alloy/controllers/templates/template_advices_category.js", new Range(1129312, 2816));
		assets.put("alloy/controllers/thread/thread_footer.js", new Range(1132128, 6080));
		assets.put("alloy/controllers/thread/thread_message_row.js", new Range(1138208, 3776));
		assets.put("alloy/controllers/thread_add.js", new Range(1141984, 18064));
		assets.put("alloy/controllers/thread_detail.js", new Range(1160048, 14288));
		assets.put("alloy/controllers/user_adress.js", new Range(1174336, 5504));
		assets.put("alloy/controllers/user_infos.js", new Range(1179840, 11680));
		assets.put("alloy/controllers/vouncherNoClub.js", new Range(1191520, 2832));
		assets.put("alloy/controllers/vouncher_card.js", new Range(1194352, 3776));
		assets.put("alloy/controllers/vounchers/vounchers_row.js", new Range(1198128, 2816));
		assets.put("alloy/controllers/vounchers.js", new Range(1200944, 4512));
		assets.put("alloy/controllers/winModal.js", new Range(1205456, 1120));
		assets.put("alloy/models/Advices_category.js", new Range(1206576, 1216));
		assets.put("alloy/models/Corporate_news.js", new Range(1207792, 1152));
		assets.put("alloy/models/Store.js", new Range(1208944, 2896));
		assets.put("alloy/models/Store_news.js", new Range(1211840, 1312));
		assets.put("alloy/models/Thread_list.js", new Range(1213152, 2160));
		assets.put("alloy/models/Thread_list_detail.js", new Range(1215312, 912));
		assets.put("alloy/models/Thread_list_lv.js", new Range(1216224, 1712));
		assets.put("alloy/models/User.js", new Range(1217936, 2352));
		assets.put("alloy/models/User_address.js", new Range(1220288, 1120));
		assets.put("alloy/models/User_data.js", new Range(1221408, 960));
		// The shortest model entry at 256 bytes: 1222368 + 256 = 1222624, the offset of
		// User_settings.js.
		assets.put("alloy/models/User_orders.js", new Range(1222368, 256));
		assets.put("alloy/models/User_settings.js", new Range(1222624, 944));
		assets.put("alloy/styles/about.js", new Range(1223568, 6688));
		assets.put("alloy/styles/about_us.js", new Range(1230256, 5248));
		assets.put("alloy/styles/account.js", new Range(1235504, 6256));
		assets.put("alloy/styles/add_address.js", new Range(1241760, 6384));
		assets.put("alloy/styles/adresse/adresse_row.js", new Range(1248144, 6784));
		assets.put("alloy/styles/advices_categories/advices_categories_fav_row.js", new Range(1254928, 5504));
		assets.put("alloy/styles/advices_categories/advices_categories_row.js", new Range(1260432, 6464));
		assets.put("alloy/styles/advices_categories.js", new Range(1266896, 5296));
		assets.put("alloy/styles/advices_category.js", new Range(1272192, 5248));
		assets.put("alloy/styles/advices_detail.js", new Range(1277440, 5168));
		assets.put("alloy/styles/advices_fav.js", new Range(1282608, 5248));
		assets.put("alloy/styles/advisor/advisor_row.js", new Range(1287856, 7072));
		assets.put("alloy/styles/advisor.js", new Range(1294928, 6528));
		assets.put("alloy/styles/advisor_lv.js", new Range(1301456, 9424));
		assets.put("alloy/styles/appointment/_calendar.js", new Range(1310880, 5760));
		assets.put("alloy/styles/appointment/_commentaires.js", new Range(1316640, 6720));
		assets.put("alloy/styles/appointment/_confirmation.js", new Range(1323360, 6976));
		assets.put("alloy/styles/appointment/_coordonnees.js", new Range(1330336, 6672));
		assets.put("alloy/styles/appointment/_horaire.js", new Range(1337008, 5488));
		assets.put("alloy/styles/appointment/_photo.js", new Range(1342496, 6512));
		assets.put("alloy/styles/appointment/main.js", new Range(1349008, 5392));
		assets.put("alloy/styles/capAdresse.js", new Range(1354400, 7280));
		assets.put("alloy/styles/cgu.js", new Range(1361680, 5248));
		assets.put("alloy/styles/club_benefits.js", new Range(1366928, 5248));
		assets.put("alloy/styles/club_card.js", new Range(1372176, 5344));
		assets.put("alloy/styles/components/_cropImage.js", new Range(1377520, 6336));
		assets.put("alloy/styles/components/_dialogDate.js", new Range(1383856, 5312));
		assets.put("alloy/styles/components/_listCountry.js", new Range(1389168, 6960));
		assets.put("alloy/styles/components/_simpleTableViewRow.js", new Range(1396128, 5392));
		assets.put("alloy/styles/components/button.js", new Range(1401520, 5584));
		assets.put("alloy/styles/components/button_text.js", new Range(1407104, 5440));
		assets.put("alloy/styles/components/card_news.js", new Range(1412544, 7424));
		assets.put("alloy/styles/components/checkbox.js", new Range(1419968, 5600));
		assets.put("alloy/styles/components/floatingActionButton.js", new Range(1425568, 6928));
		assets.put("alloy/styles/components/icon_round.js", new Range(1432496, 5584));
		assets.put("alloy/styles/components/navbar.js", new Range(1438080, 6880));
		assets.put("alloy/styles/components/navbar_button.js", new Range(1444960, 5328));
		assets.put("alloy/styles/components/network_ko.js", new Range(1450288, 5920));
		assets.put("alloy/styles/components/radioButton.js", new Range(1456208, 5456));
		assets.put("alloy/styles/components/tableViewRow.js", new Range(1461664, 5296));
		assets.put("alloy/styles/createAccount.js", new Range(1466960, 6544));
		assets.put("alloy/styles/dashboard/cardScrollable.js", new Range(1473504, 7392));
		assets.put("alloy/styles/dashboard/cardScrollable_item.js", new Range(1480896, 6336));
		assets.put("alloy/styles/dashboard/card_advice.js", new Range(1487232, 6512));
		assets.put("alloy/styles/dashboard/card_alias.js", new Range(1493744, 7040));
		assets.put("alloy/styles/dashboard/card_alias_store.js", new Range(1500784, 7328));
		assets.put("alloy/styles/dashboard/card_store.js", new Range(1508112, 7328));
		assets.put("alloy/styles/dashboard.js", new Range(1515440, 8320));
		assets.put("alloy/styles/dashboard_full_webservices.js", new Range(1523760, 6480));
		assets.put("alloy/styles/diagnostic/subject_other.js", new Range(1530240, 5376));
		assets.put("alloy/styles/diagnostic.js", new Range(1535616, 5392));
		assets.put("alloy/styles/dummy_page.js", new Range(1541008, 5376));
		assets.put("alloy/styles/dummy_page_window.js", new Range(1546384, 5168));
		assets.put("alloy/styles/editPassword.js", new Range(1551552, 6048));
		assets.put("alloy/styles/feedback/_templateProduct.js", new Range(1557600, 6000));
		assets.put("alloy/styles/feedback/feedback_details.js", new Range(1563600, 6736));
		assets.put("alloy/styles/feedback/feedback_row.js", new Range(1570336, 7376));
		assets.put("alloy/styles/feedback.js", new Range(1577712, 6112));
		assets.put("alloy/styles/image_viewer.js", new Range(1583824, 5360));
		assets.put("alloy/styles/index.js", new Range(1589184, 5168));
		assets.put("alloy/styles/intro/slide.js", new Range(1594352, 7232));
		assets.put("alloy/styles/intro.js", new Range(1601584, 5168));
		assets.put("alloy/styles/joinOnline.js", new Range(1606752, 5248));
		assets.put("alloy/styles/login.js", new Range(1612000, 6272));
		assets.put("alloy/styles/lostPassword.js", new Range(1618272, 5920));
		assets.put("alloy/styles/main.js", new Range(1624192, 5520));
		assets.put("alloy/styles/map/annotation.js", new Range(1629712, 5328));
		assets.put("alloy/styles/menu/menu_item.js", new Range(1635040, 5696));
		assets.put("alloy/styles/news_detail.js", new Range(1640736, 7120));
		assets.put("alloy/styles/news_group_detail.js", new Range(1647856, 5168));
		assets.put("alloy/styles/order/Ordersection.js", new Range(1653024, 5312));
		assets.put("alloy/styles/order/_rowOrder.js", new Range(1658336, 5504));
		assets.put("alloy/styles/order/_templatePayment.js", new Range(1663840, 5168));
		assets.put("alloy/styles/order/order_details.js", new Range(1669008, 6288));
		assets.put("alloy/styles/order/order_row.js", new Range(1675296, 7024));
		assets.put("alloy/styles/order/templateProduct.js", new Range(1682320, 5808));
		assets.put("alloy/styles/orders.js", new Range(1688128, 6112));
		assets.put("alloy/styles/settings.js", new Range(1694240, 6528));
		assets.put("alloy/styles/sidemenu.js", new Range(1700768, 7248));
		assets.put("alloy/styles/store_detail.js", new Range(1708016, 9472));
		assets.put("alloy/styles/stores/store_row.js", new Range(1717488, 7360));
		assets.put("alloy/styles/stores/store_row_fav.js", new Range(1724848, 7360));
		assets.put("alloy/styles/stores/stores_list.js", new Range(1732208, 5312));
		assets.put("alloy/styles/stores/stores_map.js", new Range(1737520, 5648));
		assets.put("alloy/styles/stores.js", new Range(1743168, 6496));
		assets.put("alloy/styles/templates/template_advices_category.js", new Range(1749664, 6368));
		assets.put("alloy/styles/thread/thread_footer.js", new Range(1756032, 6240));
		assets.put("alloy/styles/thread/thread_message_row.js", new Range(1762272, 6512));
		assets.put("alloy/styles/thread_add.js", new Range(1768784, 6896));
		assets.put("alloy/styles/thread_detail.js", new Range(1775680, 6224));
		assets.put("alloy/styles/user_adress.js", new Range(1781904, 6128));
		assets.put("alloy/styles/user_infos.js", new Range(1788032, 6016));
		assets.put("alloy/styles/vouncherNoClub.js", new Range(1794048, 5504));
		assets.put("alloy/styles/vouncher_card.js", new Range(1799552, 5344));
		assets.put("alloy/styles/vounchers/vounchers_row.js", new Range(1804896, 6448));
		assets.put("alloy/styles/vounchers.js", new Range(1811344, 5664));
		assets.put("alloy/styles/winModal.js", new Range(1817008, 5168));
		assets.put("alloy/sync/localStorage.js", new Range(1822176, 1536));
		assets.put("alloy/sync/properties.js", new Range(1823712, 1472));
		assets.put("alloy/sync/restapi.js", new Range(1825184, 8432));
		assets.put("alloy/sync/sql.js", new Range(1833616, 9968));
		assets.put("alloy/sync/sqlrest.js", new Range(1843584, 28384));
		assets.put("alloy/sync/sqlrest_new.js", new Range(1871968, 28528));
		assets.put("alloy/underscore.js", new Range(1900496, 26224));
		assets.put("alloy/widget.js", new Range(1926720, 1024));
		assets.put("alloy/widgets/au.jkotchoff.scrollableView/controllers/widget.js", new Range(1927744, 4368));
		assets.put("alloy/widgets/au.jkotchoff.scrollableView/styles/widget.js", new Range(1932112, 5824));
		assets.put("alloy/widgets/com.caffeinalab.titanium.calendar/controllers/widget.js", new Range(1937936, 8944));
		assets.put("alloy/widgets/com.caffeinalab.titanium.calendar/styles/widget.js", new Range(1946880, 7280));
		assets.put("alloy/widgets/de.manumaticx.pagingcontrol/controllers/tabs.js", new Range(1954160, 3776));
		assets.put("alloy/widgets/de.manumaticx.pagingcontrol/controllers/widget.js", new Range(1957936, 5808));
		assets.put("alloy/widgets/de.manumaticx.pagingcontrol/styles/tabs.js", new Range(1963744, 5392));
		assets.put("alloy/widgets/de.manumaticx.pagingcontrol/styles/widget.js", new Range(1969136, 5584));
		assets.put("alloy/widgets/input-materialdesign/controllers/_animation.js", new Range(1974720, 1776));
		assets.put("alloy/widgets/input-materialdesign/controllers/_eventsInteraction.js", new Range(1976496, 1136));
		assets.put("alloy/widgets/input-materialdesign/controllers/_properties.js", new Range(1977632, 2336));
		assets.put("alloy/widgets/input-materialdesign/controllers/widget.js", new Range(1979968, 13072));
		// This and the next two entries are each 224 bytes long and sit back to back: 1993040,
		// then 1993264, then 1993488.
		assets.put("alloy/widgets/input-materialdesign/styles/_animation.js", new Range(1993040, 224));
		assets.put("alloy/widgets/input-materialdesign/styles/_eventsInteraction.js", new Range(1993264, 224));
		assets.put("alloy/widgets/input-materialdesign/styles/_properties.js", new Range(1993488, 224));
		assets.put("alloy/widgets/input-materialdesign/styles/widget.js", new Range(1993712, 6656));
		assets.put("alloy/widgets/nl.fokkezb.button/controllers/icon.js", new Range(2000368, 3408));
		assets.put("alloy/widgets/nl.fokkezb.button/controllers/title.js", new Range(2003776, 2448));
		assets.put("alloy/widgets/nl.fokkezb.button/controllers/widget.js", new Range(2006224, 7120));
		assets.put("alloy/widgets/nl.fokkezb.button/styles/icon.js", new Range(2013344, 5472));
		assets.put("alloy/widgets/nl.fokkezb.button/styles/title.js", new Range(2018816, 5472));
		assets.put("alloy/widgets/nl.fokkezb.button/styles/widget.js", new Range(2024288, 5552));
		assets.put("alloy/widgets/nl.fokkezb.drawer/controllers/widget.js", new Range(2029840, 7248));
		assets.put("alloy/widgets/nl.fokkezb.drawer/styles/widget.js", new Range(2037088, 5360));
		assets.put("alloy/widgets/nl.fokkezb.html2as.widget/controllers/widget.js", new Range(2042448, 1920));
		assets.put("alloy/widgets/nl.fokkezb.html2as.widget/styles/widget.js", new Range(2044368, 5376));
		assets.put("alloy/widgets/nl.fokkezb.loading/controllers/progress.js", new Range(2049744, 2128));
		assets.put("alloy/widgets/nl.fokkezb.loading/controllers/view.js", new Range(2051872, 3776));
		assets.put("alloy/widgets/nl.fokkezb.loading/controllers/widget.js", new Range(2055648, 1504));
		assets.put("alloy/widgets/nl.fokkezb.loading/controllers/window.js", new Range(2057152, 3104));
		assets.put("alloy/widgets/nl.fokkezb.loading/styles/progress.js", new Range(2060256, 5488));
		assets.put("alloy/widgets/nl.fokkezb.loading/styles/view.js", new Range(2065744, 6608));
		assets.put("alloy/widgets/nl.fokkezb.loading/styles/widget.js", new Range(2072352, 5360));
		assets.put("alloy/widgets/nl.fokkezb.loading/styles/window.js", new Range(2077712, 5568));
		assets.put("alloy/widgets/nl.fokkezb.toast/controllers/global.js", new Range(2083280, 1440));
		assets.put("alloy/widgets/nl.fokkezb.toast/controllers/widget.js", new Range(2084720, 3312));
		assets.put("alloy/widgets/nl.fokkezb.toast/styles/global.js", new Range(2088032, 224));
		assets.put("alloy/widgets/nl.fokkezb.toast/styles/widget.js", new Range(2088256, 6368));
		assets.put("alloy.js", new Range(2094624, 9504));
		assets.put("app_botanic.js", new Range(2104128, 1504));
		assets.put("core.js", new Range(2105632, 59536));
		assets.put("data/appointment_data.js", new Range(2165168, 752));
		assets.put("data/diagnostics_data.js", new Range(2165920, 1360));
		assets.put("data/ga_data.js", new Range(2167280, 2592));
		assets.put("data/menu_data.js", new Range(2169872, 2352));
		assets.put("dialogs.js", new Range(2172224, 352));
		assets.put("dialogs2.js", new Range(2172576, 608));
		assets.put("firebase.js", new Range(2173184, 800));
		assets.put("ga.js", new Range(2173984, 528));
		assets.put("geocoder.js", new Range(2174512, 912));
		assets.put("handleNotif.js", new Range(2175424, 8080));
		assets.put("hdjs.validate.js", new Range(2183504, 6064));
		assets.put("log.js", new Range(2189568, 368));
		assets.put("math_utils.js", new Range(2189936, 832));
		assets.put("media.js", new Range(2190768, 2464));
		assets.put("modelsWatch.js", new Range(2193232, 688));
		assets.put("net/apiCapAdresse.js", new Range(2193920, 1088));
		assets.put("net/apiUploadPhoto.js", new Range(2195008, 1120));
		assets.put("net/apibotconfig.js", new Range(2196128, 2464));
		assets.put("net/apiconfig.js", new Range(2198592, 4656));
		assets.put("net/apns.js", new Range(2203248, 3264));
		// Only 80 bytes long: 2206512 + 80 = 2206592, where the next entry begins.
		assets.put("net/gpns.js", new Range(2206512, 80));
		assets.put("nl.fokkezb.button/styles.js", new Range(2206592, 4624));
		assets.put("notificator.js", new Range(2211216, 416));
		assets.put("permissions.js", new Range(2211632, 2224));
		assets.put("q.js", new Range(2213856, 26656));
		assets.put("qHttp.js", new Range(2240512, 1552));
		assets.put("resteAPI.js", new Range(2242064, 6672));
		assets.put("schedules.js", new Range(2248736, 3488));
		assets.put("services.js", new Range(2252224, 4224));
		assets.put("temp.js", new Range(2256448, 2816));
		assets.put("tests/should.js", new Range(2259264, 41264));
		assets.put("tests/specs/advices_tests.js", new Range(2300528, 3008));
		assets.put("tests/specs/app_tests.js", new Range(2303536, 672));
		assets.put("tests/specs/news_tests.js", new Range(2304208, 3008));
		assets.put("tests/specs/schedules_tests.js", new Range(2307216, 4688));
		assets.put("tests/specs/user_tests.js", new Range(2311904, 8752));
		assets.put("tests/tests_runner.js", new Range(2320656, 576));
		// A large entry of 90400 bytes; 2321232 + 90400 = 2411632 is the offset of
		// ti-window-stack.js.
		assets.put("tests/ti-mocha.js", new Range(2321232, 90400));
		assets.put("ti-window-stack.js", new Range(2411632, 3152));
		assets.put("ui.js", new Range(2414784, 4976));
		assets.put("ui_temp.js", new Range(2419760, 4912));
		assets.put("underscore.string.js", new Range(2424672, 32176));
		assets.put("vounchers_utils.js", new Range(2456848, 1536));
		assets.put("xp.ui.js", new Range(2458384, 3120));
		// The largest entry after ti.main.js. It ends at 2461504 + 192128 = 2653632, the offset of
		// reste/reste.js.
		assets.put("nl.fokkezb.html2as/nl.fokkezb.html2as.js", new Range(2461504, 192128));
		assets.put("reste/reste.js", new Range(2653632, 28192));
		// The only .json entry besides the next one. It ends at 2681824 + 1040 = 2682864.
		assets.put("_app_props_.json", new Range(2681824, 1040));
		// The final entry, ending at 2682864 + 16 = 2682880, which is the length allocated in
		// initAssetsBytes.
		assets.put("ti.internal/bootstrap.json", new Range(2682864, 16));
		// Any put or remove on the returned map throws UnsupportedOperationException. The key set
		// handed out by getAssetPaths is read-only in the same way.
		return Collections.unmodifiableMap(assets);
	}
	
    /**
     * Every call decodes the range again. The shown code keeps no cache, so opening the same asset
     * twice repeats the work.
     */
    @Override
    public InputStream openAsset(String path) {
    	byte[] data = fetchFilteredAssetBytes(path);
    	// An unknown path gives null rather than an empty stream, so callers must check for null.
    	// A failed decode gives a stream with zero bytes, because filterDataInRange then returns
    	// an empty array.
    	return data != null ? new ByteArrayInputStream(data) : null;
    }

    /**
     * Returns the same bytes as openAsset, but decoded as text.
     */
    @Override
    public String readAsset(String path) {
    	byte[] data = fetchFilteredAssetBytes(path);
    	// The bytes are always read as UTF-8, and the String constructor replaces malformed
    	// sequences instead of throwing. A failed decode yields the empty string, and an unknown
    	// path yields null.
    	return data != null ? new String(data, StandardCharsets.UTF_8) : null;
    }
    
    /**
     * Lets the runtime enumerate the bundled paths without decoding anything.
     */
    @Override
    public Collection<String> getAssetPaths() {
    	// The returned set iterates in HashMap order, not in the order the entries were added, and
    	// cannot be modified.
    	return assets.keySet();
    }
    
    // Returns filtered byte array for an asset by name.
    private static byte[] fetchFilteredAssetBytes(String name) {
    	// getInstance may return null, for example before the application object exists. In that
    	// case the production check below is skipped and the lookup goes ahead.
    	TiApplication app = TiApplication.getInstance();
    	// The condition is true only when an application object exists and its deploy type is
    	// exactly "production". Any other deploy type skips the debugger check.
    	if (app != null ? "production".equals(app.getAppInfo().getDeployType()) : false) {
	    	// This runs on every lookup, not once at startup, so a debugger attached later is
	    	// caught by the next asset read.
	    	if (Debug.isDebuggerConnected()) {
	            // Logged under the class's own tag just before the process ends, so it is the last
	            // output of the run.
	            Log.e("AssetCryptImpl", "Illegal State. Exit.");
	            // System.exit(1) ends the process. No asset is returned and no later line in this
	            // method runs.
	            System.exit(1);
	        }
    	}
        // Returns null for any name not in the table. A null name also gives null, because
        // HashMap.get accepts null and the table holds no null key.
        Range range = assets.get(name);
        // The whole shared block is passed together with the slice bounds. For example,
        // "alloy/CFG.js" becomes the call filterDataInRange(assetsBytes, 289392, 1440).
        return range != null ? filterDataInRange(assetsBytes, range.offset, range.length) : null;
    }

    // Decodes a segment of the bundled data through TiVerify, loaded reflectively.
    private static byte[] filterDataInRange(byte[] data, int offset, int length) {
        // Set on both paths below, so the method always returns an array and never null.
        byte[] result;
    	try {
    		// The class is looked up by name on every call, so nothing in this file depends on
    		// TiVerify at compile time.
    		Class<?> tiVerifyClass = Class.forName("org.appcelerator.titanium.TiVerify");
    		// The method is found by its public signature (byte[], int, int), since
    		// data.getClass() is byte[].class. The Class object is passed as the call target,
    		// which reflection ignores for a static method. For an instance method, invoke would
    		// throw, and the catch below would handle it.
    		result = (byte[]) tiVerifyClass.getMethod("filterDataInRange", data.getClass(), int.class, int.class).invoke(tiVerifyClass, data, offset, length);
    	} catch (Exception e) {
    		// This catches ClassNotFoundException, NoSuchMethodException, IllegalAccessException
    		// and InvocationTargetException, which wraps anything the decode itself throws. An
    		// Error is not an Exception, so it still propagates to the caller.
    		Log.e("AssetCryptImpl", "Unable to load asset data.", e);
    		// An empty array replaces the failure, so openAsset and readAsset return an empty
    		// stream or "" rather than null.
    		result = new byte[0];
    	}
        // Returns either the decoded slice or the empty array from the catch block.
        return result;
    }
    
    // Helper struct
    private static class Range {
    	/**
    	 * The start index into assetsBytes. The outer class reads it directly, since it is
    	 * package-private and not final.
    	 */
    	int offset;
    	/**
    	 * The number of bytes in the slice, counted from offset.
    	 */
    	int length;
    	
    	/**
    	 * No checks are made here. Negative or out-of-range values are stored as given and only
    	 * surface when the slice is decoded.
    	 */
    	public Range(int offset, int length) {
    		// Kept exactly as passed from initAssets, for example 289392 for alloy/CFG.js.
    		this.offset = offset;
    		// Paired with offset. For alloy/CFG.js this is 1440, so the slice ends at 290832.
    		this.length = length;
    	}
    }
}
