#!/usr/bin/env python3
"""Generates src/main/res from what the Java code under src/main/java uses.

Reads every R.<type>.<name> reference, every literal resource id (0x7f...... written as an int)
and the ButterKnife *_ViewBinding classes, then writes:
  values/resgen_*.xml  ids, strings, colors, dimens, bools, arrays, styles the code names
  values/public.xml    every literal id pinned to its value (type from the id's type byte)
  layout/*.xml         per layout: the views its inflating class(es) bind or look up (the
                       _ViewBinding of the class, of the ViewHolder built from it, findViewById
                       on the inflated view), with the ids and view classes the casts need
  menu/*.xml           the item ids the inflating class handles or looks up
  drawable/, mipmap/   a solid-colour PNG per drawable the code names; one placeholder shape
Literal ids are named from their use (tables LITERAL_NAMES / ID_PAIRS below, then the click
handler a _ViewBinding feeds, @BindView(R.id.x) on the bound field, the bound field's name,
the variable a findViewById lands in); what cannot be told is named <type>_<hex>.

Re-running merges with hand edits:
  - files named in KEEP below are never written or deleted;
  - a file the generator did not write (not in res/.resgen-manifest) is never overwritten;
  - a generated file that was edited since it was written (its hash differs from the manifest)
    is left alone (reported as 'kept (hand-edited)');
  - a resource name already defined by a file that is not generated (e.g. the lead's
    values/strings.xml) is not generated again; names the libraries define are not generated
    (except layouts the code looks views up in: the app's res dir wins in aapt's -S order);
  - generated files whose resource is no longer used are removed, unless edited.
Usage: python3 tools/resgen.py [--dry-run] [--report FILE]   (from anywhere; paths are fixed
relative to this file; target/aar-x must hold the exploded libraries, see tools/aar-prep.sh)
"""
import hashlib
import json
import os
import re
import struct
import sys
import zlib
from collections import defaultdict, OrderedDict

# Files (relative to src/main/res) the generator never writes or deletes.
KEEP = [
    'values/strings.xml',
    'values/styles.xml',
    'values/config.xml',
]

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA_DIRS = [os.path.join(ROOT, 'src/main/java')]
STUB_DIR = os.path.join(ROOT, 'stubs')
RES = os.path.join(ROOT, 'src/main/res')
LIB_RES_GLOB = os.path.join(ROOT, 'target/aar-x')
MANIFEST = os.path.join(RES, '.resgen-manifest')
APP_PKG = 'com.jaldevik.livelinkapp'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'

# type byte of a literal id -> resource type (notes/gaps.md section 4)
TYPE_BYTES = {0x03: 'array', 0x05: 'bool', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable',
              0x09: 'id', 0x0c: 'layout', 0x0d: 'menu', 0x11: 'string', 0x12: 'style'}
# literals that look like ids but are not used at run time (MachineProfileActivity @BindView
# fields whose _ViewBinding binds other literals)
SKIP_LITERALS = {0x7f08ff5d, 0x7f08ff6b, 0x7f08ff76, 0x7f08ff77}

PLACEHOLDER = 'resgen_placeholder'   # drawable every generated ImageView shows

# ------------------------------------------------------------------------------------------------
# Names and texts of literal ids that cannot be told from a field name (chosen from their uses).
# value -> name, or value -> (name, text) for strings, (name, '#RRGGBB') for colors,
# (name, '12dp') for dimens.
# ------------------------------------------------------------------------------------------------
LITERAL_NAMES = {
    # arrays (AppUtils colour palettes)
    0x7f030000: ('chart_colors_alternate', ['#1E88E5', '#43A047', '#FB8C00', '#8E24AA', '#E53935', '#00ACC1', '#FDD835', '#6D4C41']),
    0x7f030001: ('chart_colors', ['#F5A623', '#1E88E5', '#43A047', '#E53935', '#8E24AA', '#00897B', '#FB8C00', '#546E7A']),
    # bools: the tablet flag the day adapters read (same use as R.bool.isTablet elsewhere)
    0x7f050007: ('isTablet', 'false'),
    # colours
    0x7f06001c: ('landmark_card_selected', '#FFF3E0'),
    0x7f060026: ('chart_value_text', '#212121'),
    0x7f060037: ('chart_color_4', '#8E24AA'),
    0x7f060038: ('utilization_low', '#43A047'),
    0x7f060039: ('chart_speed', '#00897B'),
    0x7f06003a: ('utilization_high', '#E53935'),
    0x7f06003b: ('utilization_medium', '#FB8C00'),
    0x7f06003c: ('chart_fuel', '#6D4C41'),
    0x7f06003d: ('chart_average_fuel', '#3949AB'),
    0x7f06003e: ('utilization_line', '#546E7A'),
    0x7f060040: ('chart_color_5', '#00ACC1'),
    0x7f060049: ('engine_on_text', '#2E7D32'),
    0x7f06004a: ('pie_off_hours', '#9E9E9E'),
    0x7f06004b: ('chart_color_2', '#1E88E5'),
    0x7f06004c: ('breakfast_worse_text', '#C62828'),
    0x7f060050: ('chart_color_3', '#43A047'),
    0x7f060052: ('chart_color_1', '#F5A623'),
    0x7f060068: ('landmark_card_normal', '#FFFFFF'),
    0x7f06006a: ('chart_empty_slot', '#BDBDBD'),
    0x7f0600b3: ('engine_off_text', '#C62828'),
    0x7f0600bc: ('chart_hammer_used', '#5E35B1'),
    0x7f0600c1: ('chart_performance_medium', '#FDD835'),
    0x7f060117: ('pie_center_text', '#37474F'),
    0x7f060119: ('chart_hammer_abuse', '#D81B60'),
    0x7f060129: ('day_text', '#424242'),
    0x7f060142: ('dialog_negative_button', '#C27C0E'),
    0x7f06015d: ('day_leading_text', '#FFFFFF'),
    # dimensions
    0x7f07006c: ('chart_view_chart_height', '220dp'),
    0x7f070070: ('chart_view_container_height', '260dp'),
    0x7f070079: ('visualization_bar_chart_width_small_device', '320dp'),
    0x7f0701ea: ('day_padding_bottom', '4dp'),
    0x7f0701eb: ('day_padding_end_small_tablet', '6dp'),
    0x7f0701ec: ('day_padding_start_small_tablet', '6dp'),
    0x7f0701ed: ('day_padding_end_tablet', '10dp'),
    0x7f0701fb: ('day_padding_start_tablet', '10dp'),
    0x7f0701fc: ('day_padding_vertical', '6dp'),
    0x7f070200: ('visualization_chart_height_small', '200dp'),
    0x7f07022b: ('pie_center_text_size', '14sp'),
    0x7f07022d: ('visualization_chart_height_medium', '260dp'),
    0x7f07024b: ('day_margin_many', '2dp'),
    0x7f07024d: ('day_width_3_items', '100dp'),
    0x7f07024f: ('day_width_2_items', '150dp'),
    0x7f07025e: ('day_margin_few', '8dp'),
    0x7f070265: ('day_width_1_item', '72dp'),
    0x7f070267: ('day_margin_1_item', '8dp'),
    0x7f070269: ('day_width_report_many', '32dp'),
    0x7f07026a: ('day_width_dig_profile_7_items', '44dp'),
    0x7f07026b: ('day_width_7_items', '44dp'),
    0x7f070276: ('day_width_report_8_items', '36dp'),
    0x7f070278: ('day_width_full_chart', '40dp'),
    0x7f07027a: ('day_width_6_items', '50dp'),
    0x7f07027b: ('day_width_6_items_fuel', '48dp'),
    0x7f07027d: ('day_width_7_items_fuel', '42dp'),
    0x7f070280: ('day_width_5_items', '60dp'),
    0x7f070283: ('day_width_4_items', '75dp'),
    0x7f070284: ('explore_image_width', '120dp'),
    0x7f07028e: ('visualization_chart_height_large', '320dp'),
    # drawables
    0x7f08006e: 'ic_toolbar_back',
    0x7f080075: 'bg_brand_icon',
    0x7f080099: 'ic_checkbox_checked',
    0x7f08009a: 'ic_checkbox_unchecked',
    0x7f0800a2: 'bg_alerts_circle_normal',
    0x7f0800a3: 'bg_alerts_circle_red',
    0x7f0800c4: 'ic_approval_approved_green',
    0x7f0800cd: 'ic_alert_type_landmark',
    0x7f0800e6: 'divider_legend',
    0x7f0800e7: 'divider_legend_days',
    0x7f0800f1: 'ic_email_selected',
    0x7f0800f2: 'ic_email_unselected',
    0x7f080100: 'ic_emoji_excellent',
    0x7f080107: 'ic_level_high_green',
    0x7f08010a: 'ic_level_low_red',
    0x7f08010e: 'ic_level_normal_yellow',
    0x7f080126: 'ic_alert_green',
    0x7f080128: 'ic_alert_yellow',
    0x7f080129: 'ic_alert_red',
    0x7f080146: 'ic_engine_off',
    0x7f080147: 'ic_engine_on',
    0x7f080154: 'ic_alert_type_health',
    0x7f080155: 'ic_health_alert_normal',
    0x7f080156: 'ic_health_alert_yellow',
    0x7f080157: 'ic_health_alert_red',
    0x7f08015c: 'ic_location_alert_normal',
    0x7f08015d: 'ic_location_alert_yellow',
    0x7f08015e: 'ic_location_alert_red',
    0x7f080178: 'ic_status_offline',
    0x7f08017a: 'ic_status_online',
    0x7f080184: 'ic_alert_type_security',
    0x7f080185: 'ic_security_alert_normal',
    0x7f080186: 'ic_security_alert_yellow',
    0x7f080187: 'ic_security_alert_red',
    0x7f080188: 'ic_service_alert_normal',
    0x7f080189: 'ic_service_wrench_green',
    0x7f08018a: 'ic_service_alert_yellow',
    0x7f08018b: 'ic_service_wrench_yellow',
    0x7f08018c: 'ic_service_alert_red',
    0x7f08018d: 'ic_service_wrench_red',
    0x7f08019b: 'ic_utilization_alert_normal',
    0x7f08019c: 'ic_utilization_alert_yellow',
    0x7f08019d: 'ic_utilization_alert_red',
    0x7f0801a8: 'bg_spinner_item',
    0x7f0801da: 'ic_brand_placeholder',
    0x7f08023a: 'ic_approval_pending_orange',
    0x7f08024a: 'ic_privacy_policy',
    0x7f08024d: 'bg_question_spinner_item',
    0x7f08025f: 'ic_alert_type_service',
    0x7f080260: 'ic_approval_rejected_red',
    0x7f080264: 'bg_engine_on',
    0x7f080265: 'bg_engine_off',
    0x7f08026a: 'bg_day_leading',
    0x7f08027c: 'bg_day',
    0x7f080299: 'ic_sms_selected',
    0x7f08029b: 'ic_sms_unselected',
    0x7f0802ab: 'ic_thumb_down_red',
    0x7f0802ac: 'ic_thumb_up_green',
    0x7f0802af: 'ic_alert_type_utilization',
    0x7f0802d4: 'divider_horizontal',
    # layouts
    0x7f0c001e: 'activity_alert_details',
    0x7f0c0020: 'activity_analysis_detail',
    0x7f0c0025: 'activity_chart_view',
    0x7f0c0026: 'activity_alert_preferences',
    0x7f0c0041: 'activity_feedback',
    0x7f0c0042: 'activity_forgot_password',
    0x7f0c0043: 'activity_forgot_username',
    0x7f0c0053: 'activity_machine_down_question',
    0x7f0c005e: 'activity_secret_questions',
    0x7f0c0070: 'alert_machine_down_submitted',
    0x7f0c0071: 'alerts_machine_details_item',
    0x7f0c007d: 'bar_chart_for_visualization_report',
    0x7f0c0081: 'brand_approval_item',
    0x7f0c0082: 'brand_request_item',
    0x7f0c0090: 'chart_marker_view',
    0x7f0c0092: 'custom_machine_marker',
    0x7f0c009c: 'dealer_location_fragment',
    0x7f0c009e: 'dealer_menu_fragment',
    0x7f0c009f: 'dealer_machines_list_item',
    0x7f0c00a0: 'dealer_security_fragment',
    0x7f0c00a1: 'dealer_utilization_fragment',
    0x7f0c00a3: 'demo_scan_history_item',
    0x7f0c00b3: 'dialog_alert_channels',
    0x7f0c00b6: 'dialog_confirm',
    0x7f0c00b8: 'days_item_view',
    0x7f0c00bf: 'fragment_home',
    0x7f0c00dc: 'help_call_options_view',
    0x7f0c00e4: 'item_dealer_health_customer',
    0x7f0c00e5: 'item_dealer_alert',
    0x7f0c00e6: 'item_landmark',
    0x7f0c00e7: 'item_security_alert',
    0x7f0c00e8: 'item_machine_details',
    0x7f0c00f2: 'list_item_service_history',
    0x7f0c00fc: 'list_item_breakfast_alert',
    0x7f0c00fd: 'list_item_customer_alert_preference',
    0x7f0c00fe: 'list_item_platform_legend',
    0x7f0c013c: 'view_days_item',
    0x7f0c013d: 'view_pie_chart_full_screen',
    0x7f0c013f: 'visualization_legend_item',
    # menus
    0x7f0d0003: 'menu_chart_view',
    0x7f0d0010: 'menu_home_fragment',
    # strings: (name, text)
    0x7f110001: ('legend_g_band', 'G band'),
    0x7f110002: ('legend_h_band', 'H band'),
    0x7f110003: ('legend_h_plus_band', 'H+ band'),
    0x7f110006: ('legend_l_band', 'L band'),
    0x7f110009: ('no_retailers_for_state', 'No retailers are available for the selected state'),
    0x7f11002d: ('hammer_abuse_event_count', 'Hammer abuse event count'),
    0x7f11002f: ('legend_active_mode', 'Active mode'),
    0x7f11003c: ('alert_preferences_title', 'Alert preferences'),
    0x7f11004a: ('alert_preferences_saved', 'Alert preferences saved'),
    0x7f110062: ('alert_dialog_title', 'Alert'),
    0x7f110067: ('approve_request_heading', 'Approve this request?'),
    0x7f110068: ('approve', 'Approve'),
    0x7f11006b: ('legend_attachment', 'Attachment'),
    0x7f11006e: ('day_all', 'All'),
    0x7f11006f: ('average_fuel_consumption', 'Average fuel consumption'),
    0x7f110070: ('average_roading_speed', 'Average roading speed'),
    0x7f11007b: ('legend_bucket_count', 'Bucket count'),
    0x7f11007e: ('call_other_assistance', 'Other assistance'),
    0x7f11007f: ('call_parts', 'Parts'),
    0x7f110080: ('call_sales', 'Sales'),
    0x7f110081: ('call_service', 'Service'),
    0x7f110082: ('calling_not_supported', 'This device cannot make phone calls'),
    0x7f110084: ('cancel_preferences', 'Cancel'),
    0x7f11008b: ('fuel_level_not_available', 'Fuel level not available'),
    0x7f1100af: ('dealer_number_not_available', 'Dealer number not available'),
    0x7f1100b3: ('no_details_found', 'No details found'),
    0x7f1100be: ('role_public_user', 'Public user'),
    0x7f1100c1: ('role_public_user_request', 'Public user'),
    0x7f1100c2: ('average_fuel_consumption_title', 'Average fuel consumption (L/h)'),
    0x7f1100cf: ('status_all_alerts', 'All alerts'),
    0x7f1100d0: ('status_all_connectivity', 'All connectivity'),
    0x7f1100d1: ('status_all_locations', 'All locations'),
    0x7f1100d2: ('status_all_machines', 'All machines'),
    0x7f1100d3: ('status_all_platforms', 'All platforms'),
    0x7f1100d4: ('status_all_renewals', 'All renewals'),
    0x7f1100d5: ('status_all_services', 'All services'),
    0x7f1100d6: ('status_all_warranty', 'All warranty'),
    0x7f1100d7: ('status_communicating', 'Communicating'),
    0x7f1100d8: ('status_red_alerts', 'Red alerts'),
    0x7f1100dc: ('status_warranty_expired', 'Warranty expired'),
    0x7f1100dd: ('status_heavily_used', 'Heavily used'),
    0x7f1100de: ('status_yellow_alerts', 'Yellow alerts'),
    0x7f1100df: ('status_transit', 'Transit'),
    0x7f1100e6: ('status_moderately_used', 'Moderately used'),
    0x7f1100e7: ('status_no_data_available', 'No data available'),
    0x7f1100e8: ('status_service_normal', 'Service normal'),
    0x7f1100e9: ('status_non_communicating', 'Non-communicating'),
    0x7f1100ec: ('status_renewal_approaching', 'Renewal approaching'),
    0x7f1100ed: ('status_renewal_no_data', 'Renewal: no data'),
    0x7f1100ee: ('status_renewal_immediate', 'Renewal immediate'),
    0x7f1100ef: ('status_renewal_overdue', 'Renewal overdue'),
    0x7f1100f1: ('status_service_due', 'Service due'),
    0x7f1100f2: ('status_service_overdue', 'Service overdue'),
    0x7f1100f5: ('status_under_warranty', 'Under warranty'),
    0x7f1100f7: ('status_normal', 'Normal'),
    0x7f110102: ('channel_email', 'Email'),
    0x7f110103: ('channel_sms', 'SMS'),
    0x7f110104: ('dialog_ok', 'OK'),
    0x7f110109: ('legend_economy_mode', 'Economy mode'),
    0x7f11010a: ('legend_economy', 'Economy'),
    0x7f11011c: ('email_not_available', 'Email not available'),
    0x7f11012a: ('answer_all_questions', 'Please answer all the questions'),
    0x7f11012e: ('enter_at_least_three_digits', 'Enter at least 3 digits for'),
    0x7f110137: ('error_loading_data', 'Something went wrong while loading the data'),
    0x7f110138: ('error_no_network', 'No network connection'),
    0x7f11013c: ('legend_excavation', 'Excavation'),
    0x7f11013d: ('legend_excavation_fuel', 'Excavation fuel'),
    0x7f11014b: ('feedback_empty', 'Please enter your feedback'),
    0x7f11014c: ('feedback_title', 'Feedback'),
    0x7f110158: ('legend_forward', 'Forward'),
    0x7f11015c: ('fuel_consumption_title', 'Fuel consumption (L)'),
    0x7f110160: ('legend_per_day', 'Per day'),
    0x7f110169: ('legend_gear_1', 'Gear 1'),
    0x7f11016a: ('legend_gear_2', 'Gear 2'),
    0x7f11016b: ('legend_gear_3', 'Gear 3'),
    0x7f11016c: ('legend_gear_4', 'Gear 4'),
    0x7f11016d: ('gear_utilization_title', 'Gear utilization'),
    0x7f11017c: ('legend_plus_mode', 'Plus mode'),
    0x7f11017d: ('legend_hammer_used_hours', 'Hammer used hours'),
    0x7f11017e: ('hammer_used_hours_title', 'Hammer used hours'),
    0x7f110184: ('legend_high_amplitude', 'High amplitude'),
    0x7f110185: ('pie_center_hours', '%1$s hrs'),
    0x7f11018c: ('legend_idling_fuel', 'Idling fuel'),
    0x7f11018d: ('legend_idle_power_band', 'Idle power band'),
    0x7f11018e: ('legend_idling', 'Idling'),
    0x7f110199: ('secret_questions_incomplete', 'Please select both questions and enter both answers'),
    0x7f11019b: ('machine_down_all_yes', 'All answers cannot be Yes'),
    0x7f1101a6: ('intelli_compactor_weekly_duty_cycle', 'Weekly duty cycle'),
    0x7f1101aa: ('status_lesser_used', 'Lesser used'),
    0x7f1101b1: ('legend_loading', 'Loading'),
    0x7f1101b3: ('legend_loading_fuel', 'Loading fuel'),
    0x7f1101bd: ('legend_low_power_band', 'Low power band'),
    0x7f1101be: ('legend_low_amplitude', 'Low amplitude'),
    0x7f1101cd: ('machine_status_as_on', 'Status as on %1$s'),
    0x7f1101db: ('machine_down_submit_failed', 'Could not submit the answers, please try again'),
    0x7f1101e1: ('machine_utilization_title', 'Machine utilization'),
    0x7f1101ef: ('legend_medium_power_band', 'Medium power band'),
    0x7f11023c: ('legend_neutral', 'Neutral'),
    0x7f110247: ('no_alerts_found', 'No alerts found'),
    0x7f11024d: ('no_internet_connection', 'No internet connection'),
    0x7f11024f: ('no_machines_found', 'No machines found'),
    0x7f110251: ('more_machines_available', 'Scroll down to load more machines'),
    0x7f110263: ('offline_message', 'You are offline'),
    0x7f110264: ('ok_button', 'OK'),
    0x7f110271: ('storage_permission_needed', 'Storage permission is needed to save the chart'),
    0x7f11027a: ('please_select', 'Please select'),
    0x7f11027d: ('legend_power_mode', 'Power mode'),
    0x7f11027e: ('performance_high', 'High'),
    0x7f11027f: ('performance_low', 'Low'),
    0x7f110280: ('performance_medium', 'Medium'),
    0x7f110290: ('please_wait', 'Please wait...'),
    0x7f11029d: ('reject', 'Reject'),
    0x7f11029e: ('reject_request_heading', 'Reject this request?'),
    0x7f1102af: ('legend_reverse', 'Reverse'),
    0x7f1102b0: ('legend_roading', 'Roading'),
    0x7f1102b1: ('roading_distance_title', 'Roading distance (km)'),
    0x7f1102b2: ('legend_roading_fuel', 'Roading fuel'),
    0x7f1102d4: ('select_both_questions', 'Please select both security questions'),
    0x7f1102d5: ('select_question_one', 'Select the first question'),
    0x7f1102d6: ('select_question_two', 'Select the second question'),
    0x7f1102d7: ('questions_must_differ', 'Please choose two different questions'),
    0x7f1102ee: ('session_expired', 'Your session has expired, please log in again'),
    0x7f1102f6: ('share_chart', 'Share chart'),
    0x7f110301: ('something_went_wrong', 'Something went wrong'),
    0x7f110302: ('something_went_wrong_try_again', 'Something went wrong, please try again'),
    0x7f110307: ('legend_static', 'Static'),
    0x7f11030a: ('legend_standard_mode', 'Standard mode'),
    0x7f11030e: ('day_today', 'Today'),
    0x7f110313: ('legend_swing_hours', 'Swing hours'),
    0x7f11031e: ('gear_time_spent_title', 'Gear time spent'),
    0x7f110325: ('machine_down_title', 'Machine down'),
    0x7f11032e: ('day_total', 'Total'),
    0x7f110330: ('legend_total_hours', 'Total hours'),
    0x7f11033d: ('legend_travel_hours', 'Travel hours'),
    0x7f11033f: ('travel_and_swing_time_title', 'Travel and swing time'),
    0x7f110361: ('welcome_user_machines', 'Welcome %1$s, you have %2$s machines'),
    0x7f110362: ('welcome_user_machine', 'Welcome %1$s, you have %2$s machine'),
    0x7f110365: ('machine_utilization_non_can_title', 'Machine utilization'),
    0x7f110366: ('machine_fuel_level_title', 'Machine fuel level'),
    0x7f110367: ('machine_performance_title', 'Machine performance'),
    0x7f110368: ('machine_working_hours_title', 'Machine working hours'),
    0x7f110334: ('legend_weekly_duty_cycle', 'Weekly duty cycle'),
    0x7f11036d: ('legend_vibration_off', 'Vibration off'),
    0x7f11036e: ('legend_vibration_on', 'Vibration on'),
    0x7f110378: ('intelli_load_bucket_count_title', 'Weekly bucket count'),
    0x7f11037a: ('intelli_load_weekly_duty_cycle_title', 'Weekly duty cycle'),
    # style: the alert-dialog theme AppUtils passes to AlertDialog.Builder
    0x7f120007: 'AppAlertDialogTheme',
    # view ids no field names
    0x7f09006c: 'action_save_screenshot',
    0x7f09010a: 'list_item_platform_legend',
    0x7f090136: 'back_to_login',
    0x7f0903ad: 'item_customer_details',
    0x7f090706: 'txtChangePasswordContainer',
}
# Literal view ids that are the same view as an R.id name the class uses elsewhere
ID_PAIRS = {
    # CustomersDealerFragment: click-only literals (no field to compare names with); each sits
    # after the views of one group, and onViewClicked switches on these names
    0x7f0900e4: 'analysis_customer_fifth_general_button', 0x7f0900e9: 'analysis_customer_first_general_button',
    0x7f0900ee: 'analysis_customer_fourth_general_button', 0x7f0900f4: 'analysis_customer_second_general_button',
    0x7f0900f9: 'analysis_customer_third_general_button', 0x7f0900fa: 'analysis_customer_see_all_customers',
    # LoyaltyPointTransfer: case 2131297723 handles the retailer row its _ViewBinding binds as R.id.retailerview
    0x7f0905bb: 'retailerview',
}
# Extra views for layouts whose classes reach views in ways the scan does not follow.
# layout name -> list of (id name, view class, parent id name or None)
LAYOUT_EXTRA = {
    'activity_customer_map_location_details': [('item_customer_details', 'android.widget.LinearLayout', None)],
}
# id the root view of a layout carries (the code compares the clicked item view's id with it)
ROOT_IDS = {
    'list_item_platform_legend': 'list_item_platform_legend',
}
# NavigationView header/menu per layout: layout -> {view id: dict(menu=, header=)}
NAV_VIEWS = {}



def lit_re():
    return r'(?<![\w.])(0x7[fF][0-9a-fA-F]{6}|21[34]\d{7})(?![\w.])'


def lit_value(tok):
    v = int(tok, 16) if tok.lower().startswith('0x') else int(tok)
    return v if 0x7f000000 <= v <= 0x7fffffff else None


# ================================================================================================
# Java source model
# ================================================================================================
_STRIP = re.compile(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'', re.S)


def _blank(s):
    return re.sub(r'[^\n]', ' ', s)


class JClass:
    def __init__(self, jf, name, fqn, start, end, header):
        self.jf, self.name, self.fqn, self.start, self.end, self.header = jf, name, fqn, start, end, header
        m = re.search(r'\bextends\s+([\w.$]+)', header)
        self.extends = m.group(1) if m else None


class JFile:
    def __init__(self, path):
        self.path = path
        self.rel = os.path.relpath(path, ROOT)
        self.raw = open(path, encoding='utf-8', errors='replace').read()
        # text: comments blanked, strings kept; code: comments and string contents blanked
        def t(m):
            s = m.group(0)
            return _blank(s) if s.startswith('/') else s
        def c(m):
            s = m.group(0)
            if s.startswith('/'):
                return _blank(s)
            return s[0] + ' ' * (len(s) - 2) + s[-1]
        self.text = _STRIP.sub(t, self.raw)
        self.code = _STRIP.sub(c, self.raw)
        m = re.search(r'^\s*package\s+([\w.]+)\s*;', self.code, re.M)
        self.package = m.group(1) if m else ''
        self.imports = {}
        self.wild = []
        for m in re.finditer(r'^\s*import\s+(static\s+)?([\w.$]+)(\.\*)?\s*;', self.code, re.M):
            if m.group(1):
                continue
            if m.group(3):
                self.wild.append(m.group(2))
            else:
                self.imports[m.group(2).split('.')[-1]] = m.group(2)
        # braces
        self.blocks = []       # (start, end)
        stack = []
        for m in re.finditer(r'[{}]', self.code):
            if m.group(0) == '{':
                stack.append(m.start())
            elif stack:
                s = stack.pop()
                self.blocks.append((s, m.start()))
        self.blocks.sort()
        self.classes = []
        for m in re.finditer(r'(?<![\w.])(?:class|interface|enum)\s+([\w$]+)([^{;]*)\{', self.code):
            b = m.end() - 1
            end = next((e for s, e in self.blocks if s == b), len(self.code))
            self.classes.append([m.group(1), b, end, m.group(2)])
        self.jclasses = []
        for name, b, e, header in self.classes:
            outer = [c for c in self.classes if c[1] < b and c[2] > e]
            outer.sort(key=lambda c: c[1])
            qual = '.'.join([c[0] for c in outer] + [name])
            fqn = (self.package + '.' if self.package else '') + qual
            self.jclasses.append(JClass(self, name, fqn, b, e, header))

    def line(self, pos):
        return self.raw.count('\n', 0, pos) + 1

    def class_at(self, pos):
        best = None
        for c in self.jclasses:
            if c.start < pos < c.end and (best is None or c.start > best.start):
                best = c
        return best

    def method_range(self, pos):
        """Range of the method body (block directly inside a class body) holding pos."""
        cls = self.class_at(pos)
        if cls is None:
            return (0, len(self.code))
        best = None
        for s, e in self.blocks:
            if s > cls.start and e < cls.end and s < pos < e:
                # the block must sit directly in the class body: no other block of this class
                # body encloses it except the class itself
                inner_cls = [c for c in self.jclasses if c.start < s and c.end > e and c.start > cls.start]
                if inner_cls:
                    continue
                if best is None or s < best[0]:
                    best = (s, e)
        return best or (cls.start, cls.end)


class JavaIndex:
    def __init__(self):
        self.files = []
        for d in JAVA_DIRS:
            for dp, dn, fn in os.walk(d):
                for f in sorted(fn):
                    if f.endswith('.java'):
                        self.files.append(JFile(os.path.join(dp, f)))
        self.stub_files = []
        if os.path.isdir(STUB_DIR):
            for dp, dn, fn in os.walk(STUB_DIR):
                for f in sorted(fn):
                    if f.endswith('.java'):
                        try:
                            self.stub_files.append(JFile(os.path.join(dp, f)))
                        except Exception:
                            pass
        self.classes = defaultdict(list)   # fqn -> [JClass] (pieces of one class may be split)
        for jf in self.files + self.stub_files:
            for c in jf.jclasses:
                self.classes[c.fqn].append(c)
        self.simple = defaultdict(set)
        for fqn in self.classes:
            self.simple[fqn.split('.')[-1]].add(fqn)

    def resolve(self, jf, name, ctx_cls=None):
        """Simple or dotted type name as written in jf -> fully qualified name (best effort)."""
        name = re.sub(r'<.*', '', name).strip()
        if not name:
            return name
        first, _, rest = name.partition('.')
        if first in jf.imports:
            return jf.imports[first] + ('.' + rest if rest else '')
        # nested class of the current class chain or the file's classes
        for c in jf.jclasses:
            if c.name == first:
                return c.fqn + ('.' + rest if rest else '')
        cand = (jf.package + '.' + name) if jf.package else name
        if cand in self.classes:
            return cand
        for w in jf.wild:
            if w + '.' + name in self.classes:
                return w + '.' + name
        if first in KNOWN_FQN:
            return KNOWN_FQN[first] + ('.' + rest if rest else '')
        for w in jf.wild:
            if w in ('android.widget', 'android.view', 'android.webkit'):
                return w + '.' + name
        if '.' in name and name.split('.')[0][:1].islower():
            return name
        return cand if first[:1].isupper() and cand in self.classes else name

    def cls(self, fqn):
        return self.classes.get(fqn, [])

    def superclass(self, fqn):
        for c in self.cls(fqn):
            if c.extends:
                return self.resolve(c.jf, c.extends)
        return None


KNOWN_FQN = {
    'View': 'android.view.View', 'ViewGroup': 'android.view.ViewGroup',
    'TextView': 'android.widget.TextView', 'ImageView': 'android.widget.ImageView',
    'Button': 'android.widget.Button', 'EditText': 'android.widget.EditText',
    'LinearLayout': 'android.widget.LinearLayout', 'RelativeLayout': 'android.widget.RelativeLayout',
    'FrameLayout': 'android.widget.FrameLayout',
}

# ================================================================================================
# View classes: what a cast type needs in XML, and the little hierarchy needed to merge types
# ================================================================================================
HIER = {
    'android.view.View': None,
    'android.view.ViewGroup': 'android.view.View',
    'android.view.SurfaceView': 'android.view.View',
    'android.view.TextureView': 'android.view.View',
    'android.widget.TextView': 'android.view.View',
    'android.widget.Button': 'android.widget.TextView',
    'android.widget.EditText': 'android.widget.TextView',
    'android.widget.AutoCompleteTextView': 'android.widget.EditText',
    'android.widget.MultiAutoCompleteTextView': 'android.widget.AutoCompleteTextView',
    'android.widget.CheckedTextView': 'android.widget.TextView',
    'android.widget.Chronometer': 'android.widget.TextView',
    'android.widget.CompoundButton': 'android.widget.Button',
    'android.widget.CheckBox': 'android.widget.CompoundButton',
    'android.widget.RadioButton': 'android.widget.CompoundButton',
    'android.widget.Switch': 'android.widget.CompoundButton',
    'android.widget.ToggleButton': 'android.widget.CompoundButton',
    'android.widget.ImageView': 'android.view.View',
    'android.widget.ImageButton': 'android.widget.ImageView',
    'android.widget.ProgressBar': 'android.view.View',
    'android.widget.AbsSeekBar': 'android.widget.ProgressBar',
    'android.widget.SeekBar': 'android.widget.AbsSeekBar',
    'android.widget.RatingBar': 'android.widget.AbsSeekBar',
    'android.widget.LinearLayout': 'android.view.ViewGroup',
    'android.widget.RelativeLayout': 'android.view.ViewGroup',
    'android.widget.FrameLayout': 'android.view.ViewGroup',
    'android.widget.TableLayout': 'android.widget.LinearLayout',
    'android.widget.TableRow': 'android.widget.LinearLayout',
    'android.widget.GridLayout': 'android.view.ViewGroup',
    'android.widget.RadioGroup': 'android.widget.LinearLayout',
    'android.widget.ScrollView': 'android.widget.FrameLayout',
    'android.widget.HorizontalScrollView': 'android.widget.FrameLayout',
    'android.widget.ViewAnimator': 'android.widget.FrameLayout',
    'android.widget.ViewFlipper': 'android.widget.ViewAnimator',
    'android.widget.AdapterView': 'android.view.ViewGroup',
    'android.widget.AbsListView': 'android.widget.AdapterView',
    'android.widget.ListView': 'android.widget.AbsListView',
    'android.widget.GridView': 'android.widget.AbsListView',
    'android.widget.ExpandableListView': 'android.widget.ListView',
    'android.widget.AbsSpinner': 'android.widget.AdapterView',
    'android.widget.Spinner': 'android.widget.AbsSpinner',
    'android.widget.SearchView': 'android.widget.LinearLayout',
    'android.widget.Toolbar': 'android.view.ViewGroup',
    'android.widget.CalendarView': 'android.widget.FrameLayout',
    'android.widget.DatePicker': 'android.widget.FrameLayout',
    'android.widget.TimePicker': 'android.widget.FrameLayout',
    'android.widget.NumberPicker': 'android.widget.LinearLayout',
    'android.widget.VideoView': 'android.view.SurfaceView',
    'android.widget.AbsoluteLayout': 'android.view.ViewGroup',
    'android.webkit.WebView': 'android.widget.AbsoluteLayout',
    'androidx.appcompat.widget.Toolbar': 'android.view.ViewGroup',
    'androidx.appcompat.widget.AppCompatTextView': 'android.widget.TextView',
    'androidx.appcompat.widget.AppCompatButton': 'android.widget.Button',
    'androidx.appcompat.widget.AppCompatEditText': 'android.widget.EditText',
    'androidx.appcompat.widget.AppCompatImageView': 'android.widget.ImageView',
    'androidx.appcompat.widget.AppCompatImageButton': 'android.widget.ImageButton',
    'androidx.appcompat.widget.AppCompatCheckBox': 'android.widget.CheckBox',
    'androidx.appcompat.widget.AppCompatRadioButton': 'android.widget.RadioButton',
    'androidx.appcompat.widget.AppCompatSpinner': 'android.widget.Spinner',
    'androidx.appcompat.widget.AppCompatAutoCompleteTextView': 'android.widget.AutoCompleteTextView',
    'androidx.appcompat.widget.AppCompatSeekBar': 'android.widget.SeekBar',
    'androidx.appcompat.widget.SwitchCompat': 'android.widget.CompoundButton',
    'androidx.appcompat.widget.SearchView': 'android.widget.LinearLayout',
    'androidx.appcompat.widget.LinearLayoutCompat': 'android.view.ViewGroup',
    'androidx.recyclerview.widget.RecyclerView': 'android.view.ViewGroup',
    'androidx.cardview.widget.CardView': 'android.widget.FrameLayout',
    'androidx.core.widget.NestedScrollView': 'android.widget.FrameLayout',
    'androidx.constraintlayout.widget.ConstraintLayout': 'android.view.ViewGroup',
    'androidx.coordinatorlayout.widget.CoordinatorLayout': 'android.view.ViewGroup',
    'androidx.drawerlayout.widget.DrawerLayout': 'android.view.ViewGroup',
    'androidx.swiperefreshlayout.widget.SwipeRefreshLayout': 'android.view.ViewGroup',
    'androidx.viewpager.widget.ViewPager': 'android.view.ViewGroup',
    'androidx.viewpager2.widget.ViewPager2': 'android.view.ViewGroup',
    'com.google.android.material.tabs.TabLayout': 'android.widget.HorizontalScrollView',
    'com.google.android.material.navigation.NavigationView': 'android.widget.FrameLayout',
    'com.google.android.material.bottomnavigation.BottomNavigationView': 'android.widget.FrameLayout',
    'com.google.android.material.floatingactionbutton.FloatingActionButton': 'android.widget.ImageButton',
    'com.google.android.material.textfield.TextInputLayout': 'android.widget.LinearLayout',
    'com.google.android.material.textfield.TextInputEditText': 'androidx.appcompat.widget.AppCompatEditText',
    'com.google.android.material.button.MaterialButton': 'androidx.appcompat.widget.AppCompatButton',
    'com.google.android.material.appbar.AppBarLayout': 'android.widget.LinearLayout',
    'com.google.android.material.chip.ChipGroup': 'android.view.ViewGroup',
    'com.google.android.material.card.MaterialCardView': 'androidx.cardview.widget.CardView',
    'com.google.android.material.switchmaterial.SwitchMaterial': 'androidx.appcompat.widget.SwitchCompat',
    'de.hdodenhof.circleimageview.CircleImageView': 'android.widget.ImageView',
    'com.airbnb.lottie.LottieAnimationView': 'androidx.appcompat.widget.AppCompatImageView',
    'com.mikhaellopez.circularprogressbar.CircularProgressBar': 'android.view.View',
    'me.relex.circleindicator.CircleIndicator': 'android.widget.LinearLayout',
    'androidx.camera.view.PreviewView': 'android.widget.FrameLayout',
}
# abstract or interface types a cast may name -> a concrete class to put in the layout
CONCRETE = {
    'android.view.View': 'android.view.View',
    'android.view.ViewGroup': 'android.widget.LinearLayout',
    'android.widget.CompoundButton': 'android.widget.CheckBox',
    'android.widget.AdapterView': 'android.widget.ListView',
    'android.widget.AbsListView': 'android.widget.ListView',
    'android.widget.AbsSpinner': 'android.widget.Spinner',
    'android.widget.AbsSeekBar': 'android.widget.SeekBar',
    'android.widget.Checkable': 'android.widget.CheckBox',
    'android.widget.ViewAnimator': 'android.widget.ViewFlipper',
}
SCROLLING = ('RecyclerView', 'ListView', 'GridView', 'ScrollView', 'NestedScrollView', 'WebView',
             'MapView', 'ViewPager', 'ViewPager2', 'PDFView', 'HorizontalScrollView', 'ExpandableListView')
TALL = ('RecyclerView', 'RecyclerViewEmptySupport', 'ListView', 'GridView', 'WebView', 'MapView',
        'ViewPager', 'ViewPager2', 'PDFView', 'PreviewView', 'Chart', 'PieChart', 'BarChart',
        'LineChart', 'HorizontalBarChart', 'CombinedChart', 'RadarChart', 'ScatterChart',
        'BubbleChart', 'CandleStickChart', 'SurfaceView', 'TextureView', 'VideoView', 'CalendarView')
IMAGE_LIKE = ('android.widget.ImageView',)
BUTTON_LIKE = ('android.widget.Button',)


class Hier:
    def __init__(self, idx):
        self.idx = idx
        self.cache = {}

    def parent(self, fqn):
        if fqn in HIER:
            return HIER[fqn]
        if fqn in self.cache:
            return self.cache[fqn]
        sup = self.idx.superclass(fqn)
        if sup is None:
            # charts of MPAndroidChart and unknown library views: treat as ViewGroup children of View
            sup = 'android.view.ViewGroup' if 'charting.charts' in fqn else 'android.view.View'
            if fqn == 'android.view.View':
                sup = None
        if sup == fqn:
            sup = 'android.view.View'
        self.cache[fqn] = sup
        return sup

    def chain(self, fqn):
        out, seen = [], set()
        while fqn and fqn not in seen:
            seen.add(fqn)
            out.append(fqn)
            fqn = self.parent(fqn)
        return out

    def isa(self, fqn, anc):
        return anc in self.chain(fqn)

    def merge(self, a, b):
        """Most specific of two types if one extends the other, else None."""
        if a is None:
            return b
        if b is None or a == b:
            return a
        if self.isa(a, b):
            return a
        if self.isa(b, a):
            return b
        return None

    def is_group(self, fqn):
        return self.isa(fqn, 'android.view.ViewGroup')


# ================================================================================================
# Library resources (names the libraries already define are not generated)
# ================================================================================================
def lib_resources():
    have = set()
    if not os.path.isdir(LIB_RES_GLOB):
        return have
    for lib in os.listdir(LIB_RES_GLOB):
        rd = os.path.join(LIB_RES_GLOB, lib, 'res')
        if not os.path.isdir(rd):
            continue
        for d in os.listdir(rd):
            typ = d.split('-')[0]
            full = os.path.join(rd, d)
            for f in os.listdir(full):
                if typ == 'values':
                    if f.endswith('.xml'):
                        collect_values(os.path.join(full, f), have)
                else:
                    have.add((typ, f.split('.')[0]))
    return have


VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool',
              'integer': 'integer', 'style': 'style', 'attr': 'attr', 'string-array': 'array',
              'integer-array': 'array', 'array': 'array', 'plurals': 'plurals',
              'declare-styleable': 'styleable', 'drawable': 'drawable', 'fraction': 'fraction'}


def collect_values(path, have):
    try:
        s = open(path, encoding='utf-8', errors='replace').read()
    except OSError:
        return
    s = re.sub(r'<!--.*?-->', '', s, flags=re.S)
    for m in re.finditer(r'<(string|color|dimen|bool|integer|style|attr|string-array|integer-array|array|plurals|declare-styleable|drawable|fraction|item)\b([^>]*)>', s):
        attrs = m.group(2)
        nm = re.search(r'\bname="([^"]+)"', attrs)
        if not nm:
            continue
        typ = VALUE_TAGS.get(m.group(1))
        if m.group(1) == 'item':
            t = re.search(r'\btype="([^"]+)"', attrs)
            if not t:
                continue
            typ = t.group(1)
        have.add((typ, nm.group(1).replace('.', '_') if typ == 'style' else nm.group(1)))
        if typ == 'style':
            have.add(('style_raw', nm.group(1)))


# ================================================================================================
# References in the Java code
# ================================================================================================
ID_TOKEN = r'(R\.id\.\w+|0x7[fF][0-9a-fA-F]{6}|21[34]\d{7})'


def id_key(tok):
    """'R.id.x' -> ('n', 'x'); literal -> ('l', value); else None."""
    tok = tok.strip()
    m = re.fullmatch(r'R\.id\.(\w+)', tok)
    if m:
        return ('n', m.group(1))
    if re.fullmatch(r'0x7[fF][0-9a-fA-F]{6}|21[34]\d{7}', tok):
        v = lit_value(tok)
        if v is not None and v not in SKIP_LITERALS:
            return ('l', v)
    return None


def res_key(tok, typ):
    m = re.fullmatch(r'R\.' + typ + r'\.(\w+)', tok.strip())
    if m:
        return ('n', m.group(1))
    if re.fullmatch(r'0x7[fF][0-9a-fA-F]{6}|21[34]\d{7}', tok.strip()):
        v = lit_value(tok.strip())
        if v is not None and TYPE_BYTES.get((v >> 16) & 0xff) == typ:
            return ('l', v)
    return None


class Refs:
    """Every R.<type>.<name> and literal id use: (type, key, jf, pos)."""
    def __init__(self, idx):
        self.uses = []
        self.odd_literals = []
        for jf in idx.files:
            for m in re.finditer(r'(?<![\w.])R\.(\w+)\.(\w+)', jf.code):
                self.uses.append((m.group(1), ('n', m.group(2)), jf, m.start()))
            for m in re.finditer(lit_re(), jf.code):
                v = lit_value(m.group(1))
                if v is None:
                    continue
                typ = TYPE_BYTES.get((v >> 16) & 0xff)
                if v in SKIP_LITERALS:
                    continue
                if typ is None:
                    self.odd_literals.append((v, jf.rel, jf.line(m.start())))
                    continue
                self.uses.append((typ, ('l', v), jf, m.start()))

    def of(self, typ):
        return [u for u in self.uses if u[0] == typ]

    def keys(self, typ):
        out = OrderedDict()
        for u in self.of(typ):
            out.setdefault(u[1], []).append(u)
        return out


def call_args(code, open_pos):
    """code[open_pos] == '(' -> (list of top-level argument strings, close position)."""
    depth, args, cur, i = 0, [], [], open_pos
    while i < len(code):
        ch = code[i]
        if ch in '([{':
            depth += 1
            if depth > 1:
                cur.append(ch)
        elif ch in ')]}':
            depth -= 1
            if depth == 0:
                args.append(''.join(cur).strip())
                return args, i
            cur.append(ch)
        elif ch == ',' and depth == 1:
            args.append(''.join(cur).strip())
            cur = []
        else:
            cur.append(ch)
        i += 1
    return args, i


def enclosing_call(code, pos):
    """Position of the '(' of the innermost call whose argument list holds pos, and its name."""
    depth, i = 0, pos - 1
    while i >= 0:
        ch = code[i]
        if ch in ')]}':
            depth += 1
        elif ch in '([{':
            if depth == 0:
                if ch != '(':
                    return None, None
                m = re.search(r'([\w$]+)\s*(?:<[^<>()]*>)?\s*$', code[max(0, i - 80):i])
                return i, (m.group(1) if m else '')
            depth -= 1
        elif ch == ';' and depth == 0:
            return None, None
        i -= 1
    return None, None


def statement_start(code, pos):
    i = pos - 1
    depth = 0
    while i >= 0:
        ch = code[i]
        if ch in ')]':
            depth += 1
        elif ch in '([':
            if depth == 0:
                pass
            else:
                depth -= 1
        elif ch in ';{}' and depth == 0:
            return i + 1
        i -= 1
    return 0


DECL_TYPE = r'([A-Z][\w$]*(?:\.[A-Z][\w$]*)*)(?:\s*<[^;(){}=]*?>)?(?:\[\])?'


def decl_type(idx, jf, var, pos):
    """Declared type (fqn) of a local, parameter or field named var, seen from pos."""
    pat = re.compile(r'(?<![\w.])' + DECL_TYPE + r'\s+' + re.escape(var) + r'\s*(?=[=;,):])')
    ms, me = jf.method_range(pos)
    cls = jf.class_at(pos)
    found = None
    for m in pat.finditer(jf.code, ms, me):
        if m.start() < pos:
            found = m.group(1)
    # method parameters: the parameter list sits just before the method body
    if found is None:
        head = jf.code[max(0, ms - 400):ms]
        m = list(re.finditer(DECL_TYPE + r'\s+' + re.escape(var) + r'\s*[,)]', head))
        if m:
            found = m[-1].group(1)
    if found is None and cls is not None:
        segs = idx.cls(cls.fqn) or [cls]
        for c in segs:
            m = pat.search(c.jf.code, c.start, c.end)
            if m:
                return idx.resolve(c.jf, m.group(1))
    if found is None:
        m = pat.search(jf.code)
        if m:
            found = m.group(1)
    return idx.resolve(jf, found) if found else None


# ================================================================================================
# ButterKnife _ViewBinding classes
# ================================================================================================
class Binding:
    def __init__(self, key, cls, field, methods, jf, pos):
        self.key, self.cls, self.field, self.methods, self.jf, self.pos = key, cls, field, methods, jf, pos


class VBIndex:
    def __init__(self, idx):
        self.by_target = defaultdict(list)    # target fqn -> [Binding]
        self.vb_files = {}
        pat = re.compile(r'Utils\.(\w+)\(\s*(\w+)\s*,\s*' + ID_TOKEN +
                         r'\s*,\s*"([^"]*)"\s*(?:,\s*([\w.$]+)\.class\s*)?\)')
        for jf in idx.files:
            if not jf.path.endswith('_ViewBinding.java'):
                continue
            m = re.search(r'_ViewBinding\s*\(\s*(?:final\s+)?([\w.$]+)\s+\w+\s*,\s*(?:final\s+)?View\s+\w+\s*\)', jf.code)
            if not m:
                continue
            target = idx.resolve(jf, m.group(1))
            self.vb_files[target] = jf
            for b in pat.finditer(jf.text):
                key = id_key(b.group(3))
                if key is None:
                    continue
                desc = b.group(4)
                fm = re.search(r"field '(\w+)'", desc)
                mm = re.findall(r"method '(\w+)'", desc)
                cls = idx.resolve(jf, b.group(5)) if b.group(5) else None
                self.by_target[target].append(Binding(key, cls, fm.group(1) if fm else None, mm, jf, b.start()))
        # a findRequiredView with a field but no class: the field's declared type
        for target, bl in self.by_target.items():
            for b in bl:
                if b.cls is None and b.field:
                    others = [o.cls for o in bl if o.key == b.key and o.cls]
                    if others:
                        b.cls = others[0]
                    else:
                        for c in idx.cls(target):
                            mm = re.search(DECL_TYPE + r'\s+' + re.escape(b.field) + r'\s*;', c.jf.code[c.start:c.end])
                            if mm:
                                b.cls = idx.resolve(c.jf, mm.group(1))
                                break

    def for_class(self, idx, fqn):
        """Bindings ButterKnife applies for an instance of fqn (nearest class with a binding)."""
        seen = set()
        while fqn and fqn not in seen:
            seen.add(fqn)
            if fqn in self.by_target:
                return fqn, self.by_target[fqn]
            fqn = idx.superclass(fqn)
        return None, []


# ================================================================================================
# Which views each layout must hold
# ================================================================================================
class ViewReq:
    def __init__(self, key, cls, parent=None, clickable=False, origin=''):
        self.key, self.cls, self.parent, self.clickable, self.origin = key, cls, parent, clickable, origin


class LayoutUse:
    def __init__(self, key, jf, pos, kind, views, root_cls=None):
        self.key, self.jf, self.pos, self.kind, self.views, self.root_cls = key, jf, pos, kind, views, root_cls
        c = jf.class_at(pos)
        self.owner = c.fqn if c else None


RECV = r'((?:[\w$]+(?:\(\))?\s*\.\s*)*[\w$]+(?:\(\))?)'
FVB = re.compile(r'(?:' + RECV + r'\s*\.\s*)?(?<![\w$])findViewById\s*\(\s*' + ID_TOKEN + r'\s*\)')
OWNER_RECV = re.compile(r'^(|this|super|getWindow\(\)|getWindow\(\)\.getDecorView\(\)|[\w$]+\.this)$')


class LayoutScan:
    def __init__(self, idx, vbi, hier):
        self.idx, self.vbi, self.hier = idx, vbi, hier
        self.uses = defaultdict(list)    # layout key -> [LayoutUse]
        self.fragments = []              # (class fqn, id key, fragment class)
        self.notes = []

    # --- findViewById calls -------------------------------------------------------------------
    def fvb_calls(self, jf, start, end, skip_inner=None):
        out = []
        for m in FVB.finditer(jf.code, start, end):
            if skip_inner and any(s < m.start() < e for s, e in skip_inner):
                continue
            recv = re.sub(r'\s+', '', m.group(1) or '')
            key = id_key(m.group(2))
            if key is None:
                continue
            cls, var = self.result_type(jf, m.start(), m.end())
            out.append((recv, key, cls, m.start(), var))
        return out

    def result_type(self, jf, start, end):
        """Type the code needs from a lookup at code[start:end]; and the variable it lands in."""
        code = jf.code
        pre = code[statement_start(code, start):start]
        m = re.search(r'\(\s*([A-Z][\w.$]*)\s*\)\s*\(?\s*$', pre)
        cast = self.idx.resolve(jf, m.group(1)) if m else None
        am = re.search(r'(?:(?<![\w.$])' + DECL_TYPE + r'\s+)?((?:[\w$]+\.)*[\w$]+)\s*=\s*(?:\(\s*[\w.$]+\s*\)\s*)?\(?\s*$', pre)
        var = None
        decl = None
        if am:
            var = am.group(2).split('.')[-1]
            if am.group(1):
                decl = self.idx.resolve(jf, am.group(1))
            else:
                decl = decl_type(self.idx, jf, var, start)
        cls = cast or decl
        if cls and cls.split('.')[-1] in ('T', 'V', 'E', 'Object'):
            cls = None
        return cls, var

    # --- the views of one class used as owner of a layout ------------------------------------
    def vb_views(self, fqn):
        t, bl = self.vbi.for_class(self.idx, fqn)
        return [ViewReq(b.key, b.cls, None, bool(b.methods), 'VB ' + (t or '').split('.')[-1]) for b in bl], bl

    def inner_ranges(self, c):
        return [(o.start, o.end) for o in c.jf.jclasses if o.start > c.start and o.end < c.end]

    def owner_views(self, fqn, receivers=OWNER_RECV, supers=True):
        views, bl = self.vb_views(fqn)
        varmap = {b.field: b.key for b in bl if b.field}
        f = fqn
        seen = set()
        ranges = []
        while f and f not in seen and self.idx.cls(f):
            seen.add(f)
            for c in self.idx.cls(f):
                ranges.append((c.jf, c.start, c.end, self.inner_ranges(c)))
            if not supers:
                break
            f = self.idx.superclass(f)
        for jf, s, e, inner in ranges:
            for recv, key, cls, pos, var in self.fvb_calls(jf, s, e, inner):
                if receivers.match(recv):
                    views.append(ViewReq(key, cls, None, False, 'findViewById %s:%d' % (jf.rel, jf.line(pos))))
                    if var:
                        varmap.setdefault(var, key)
        views += self.nested(ranges, varmap)
        return views

    def nested(self, ranges, varmap):
        """recv.findViewById(...) where recv holds a view of this layout -> a child of that view."""
        out = []
        for _ in range(2):
            for jf, s, e, inner in ranges:
                for recv, key, cls, pos, var in self.fvb_calls(jf, s, e, inner):
                    r = recv.split('.')[-1]
                    if r in varmap and varmap[r] != key:
                        out.append(ViewReq(key, cls, varmap[r], False, 'nested %s:%d' % (jf.rel, jf.line(pos))))
                        if var:
                            varmap.setdefault(var, key)
        return out

    # --- views reached from a variable holding the inflated view -----------------------------
    def var_views(self, jf, var, pos, owner):
        ms, me = jf.method_range(pos)
        local = re.search(r'(?<![\w.])' + DECL_TYPE + r'\s+' + re.escape(var) + r'\s*[=;,)]', jf.code[ms:me]) or \
            re.search(DECL_TYPE + r'\s+' + re.escape(var) + r'\s*[,)]', jf.code[max(0, ms - 400):ms])
        if local:
            ranges = [(jf, ms, me, [])]
        else:
            ranges = [(c.jf, c.start, c.end, self.inner_ranges(c)) for c in (self.idx.cls(owner) if owner else [])] \
                or [(jf, ms, me, [])]
        views = []
        varmap = {}
        for rjf, s, e, inner in ranges:
            seg = rjf.code[s:e]
            for recv, key, cls, p, v in self.fvb_calls(rjf, s, e, inner):
                if recv.split('.')[-1] == var or recv == var:
                    views.append(ViewReq(key, cls, None, False, 'findViewById %s:%d' % (rjf.rel, rjf.line(p))))
                    if v:
                        varmap.setdefault(v, key)
            if re.search(r'ButterKnife\.\w+\(\s*(?:[\w$]+\.)?this\s*,\s*' + re.escape(var) + r'\s*\)', seg):
                vv, bl = self.vb_views(owner)
                views += vv
                varmap.update({b.field: b.key for b in bl if b.field})
            for m in re.finditer(r'new\s+([\w.$]+)\s*(?:<[^<>]*>)?\s*\(\s*(?:[\w$.]+\s*,\s*)?' + re.escape(var) + r'\s*[,)]', seg):
                h = self.idx.resolve(rjf, m.group(1))
                if self.idx.cls(h):
                    views += self.holder_views(h)
            if re.search(r'\breturn\s+' + re.escape(var) + r'\s*;', rjf.code[ms:me]) and \
                    re.search(r'onCreateView\s*\(', rjf.code[max(0, ms - 300):ms]):
                views += self.fragment_views(owner)
            # handed to a method (of this class, or static in another): that method's parameter
            for m in re.finditer(r'(?:(?<![\w$.])([A-Z][\w$]*)\s*\.\s*|(?<![\w$.]))([a-z][\w$]*)\s*\(([^;()]*(?<![\w$])' + re.escape(var) + r'(?![\w$])[^;()]*)\)', seg):
                name = m.group(2)
                if name in ('if', 'while', 'for', 'switch', 'return', 'super', 'this', 'findViewById'):
                    continue
                argl = [a.strip() for a in m.group(3).split(',')]
                if var not in argl:
                    continue
                argi = argl.index(var)
                tcls = self.idx.resolve(rjf, m.group(1)) if m.group(1) else owner
                views += self.param_views(tcls, name, argi, len(argl), var)
        views += self.nested(ranges, varmap)
        return views

    def param_views(self, tcls, name, argi, nargs, var, depth=0):
        views = []
        for c in (self.idx.cls(tcls) if tcls else []):
            for dm in re.finditer(r'(?<![\w.])' + re.escape(name) + r'\s*\(([^()]*)\)\s*(?:throws[^{]*)?\{', c.jf.code[c.start:c.end]):
                params = [p.strip().split()[-1] for p in dm.group(1).split(',') if p.strip()]
                if len(params) != nargs or params[argi] == var and depth == 0 and tcls is None:
                    continue
                bpos = c.start + dm.end()
                ms, me = c.jf.method_range(bpos)
                p = params[argi]
                for recv, key, cls, q, v in self.fvb_calls(c.jf, ms, me):
                    if recv == p:
                        views.append(ViewReq(key, cls, None, False, 'findViewById %s:%d' % (c.jf.rel, c.jf.line(q))))
        return views

    def holder_views(self, h):
        views, bl = self.vb_views(h)
        varmap = {b.field: b.key for b in bl if b.field}
        ranges = [(c.jf, c.start, c.end, self.inner_ranges(c)) for c in self.idx.cls(h)]
        for jf, s, e, inner in ranges:
            for recv, key, cls, pos, var in self.fvb_calls(jf, s, e, inner):
                if recv.split('.')[-1] not in varmap:
                    views.append(ViewReq(key, cls, None, False, 'holder %s:%d' % (jf.rel, jf.line(pos))))
                    if var:
                        varmap.setdefault(var, key)
        return views + self.nested(ranges, varmap)

    def fragment_views(self, owner):
        views, bl = self.vb_views(owner)
        rec = re.compile(r'^(getView\(\)|requireView\(\))$')
        for c in self.idx.cls(owner):
            for recv, key, cls, pos, var in self.fvb_calls(c.jf, c.start, c.end, self.inner_ranges(c)):
                if rec.match(recv):
                    views.append(ViewReq(key, cls, None, False, 'getView %s:%d' % (c.jf.rel, c.jf.line(pos))))
        return views

    def any_views(self, k):
        """Every lookup in class k (a class the layout id is handed to)."""
        views, bl = self.vb_views(k)
        for c in self.idx.cls(k):
            for recv, key, cls, pos, var in self.fvb_calls(c.jf, c.start, c.end, self.inner_ranges(c)):
                views.append(ViewReq(key, cls, None, False, 'in %s:%d' % (c.jf.rel, c.jf.line(pos))))
        return views

    # --- one use of a layout id ------------------------------------------------------------
    def scan(self, refs):
        for typ, key, jf, pos in refs.of('layout'):
            self.scan_use(key, jf, pos)
        # fragments the code finds by id
        for jf in self.idx.files:
            for m in re.finditer(r'findFragmentById\(\s*' + ID_TOKEN + r'\s*\)', jf.code):
                k = id_key(m.group(1))
                pre = jf.code[statement_start(jf.code, m.start()):m.start()]
                cm = re.search(r'\(\s*([A-Z][\w.$]*)\s*\)\s*[\w.()\s]*$', pre)
                fcls = self.idx.resolve(jf, cm.group(1)) if cm else 'androidx.fragment.app.Fragment'
                c = jf.class_at(m.start())
                self.fragments.append((c.fqn if c else None, k, fcls))

    def scan_use(self, key, jf, pos):
        code = jf.code
        c = jf.class_at(pos)
        owner = c.fqn if c else None
        op, name = enclosing_call(code, pos)
        if op is None:
            self.uses[key].append(LayoutUse(key, jf, pos, 'reference', []))
            return
        args, close = call_args(code, op)
        stmt = code[statement_start(code, op):op]
        recv_m = re.search(RECV + r'\s*\.\s*' + re.escape(name) + r'\s*$', stmt)
        # the statement up to the call name, the receiver chain removed
        stmt = re.sub(r'(?:[\w$]+(?:\((?:[^()]|\([^()]*\))*\))?\s*\.\s*)*' + re.escape(name) + r'\s*$', '', stmt)
        recv = re.sub(r'\s+', '', recv_m.group(1)) if recv_m else ''
        root_cls = None
        cm = re.search(r'\(\s*([A-Z][\w.$]*)\s*\)\s*$', stmt)
        if cm:
            root_cls = self.idx.resolve(jf, cm.group(1))
        if name == 'setContentView':
            if OWNER_RECV.match(recv):
                views = self.owner_views(owner)
                kind = 'setContentView in ' + owner.split('.')[-1]
            else:
                views = self.var_views(jf, recv.split('.')[-1], pos, owner)
                kind = recv + '.setContentView'
            self.uses[key].append(LayoutUse(key, jf, pos, kind, views, root_cls))
            return
        if name == 'inflate':
            if len(args) >= 2 and 'this' in [a.strip() for a in args[1:]] and args[-1].strip() != 'false':
                self.uses[key].append(LayoutUse(key, jf, pos, 'inflate into ' + owner.split('.')[-1],
                                                self.owner_views(owner), root_cls))
                return
            views = []
            kinds = []
            hm = re.search(r'new\s+([\w.$]+)\s*(?:<[^<>]*>)?\s*\(\s*(?:[\w$.]+\s*,\s*)?(?:\([\w.$]+\)\s*)?$', stmt)
            if hm and self.idx.cls(self.idx.resolve(jf, hm.group(1))):
                h = self.idx.resolve(jf, hm.group(1))
                views += self.holder_views(h)
                kinds.append('holder ' + h.split('.')[-1])
            am = re.search(r'((?:[\w$]+\.)*[\w$]+)\s*=\s*(?:\(\s*[\w.$]+\s*\)\s*)?$', stmt)
            if am and not hm:
                var = am.group(1).split('.')[-1]
                views += self.var_views(jf, var, pos, owner)
                kinds.append('var ' + var)
            if re.search(r'\breturn\b', stmt) and not hm:
                ms, me = jf.method_range(pos)
                if re.search(r'onCreateView\s*\(', code[max(0, ms - 300):ms]):
                    views += self.fragment_views(owner)
                    kinds.append('fragment ' + owner.split('.')[-1])
            if not kinds:
                kinds.append('inflate')
            self.uses[key].append(LayoutUse(key, jf, pos, ' + '.join(kinds), views, root_cls))
            return
        if name in ('ArrayAdapter', 'setDropDownViewResource'):
            tv = None
            if name == 'ArrayAdapter' and len(args) >= 4:
                tv = id_key(args[2])
            if tv:
                self.uses[key].append(LayoutUse(key, jf, pos, name, [ViewReq(tv, 'android.widget.TextView')]))
            else:
                self.uses[key].append(LayoutUse(key, jf, pos, name, [], 'android.widget.TextView'))
            return
        k = self.idx.resolve(jf, name)
        if self.idx.cls(k):
            self.uses[key].append(LayoutUse(key, jf, pos, 'handed to ' + name, self.any_views(k)))
            return
        self.uses[key].append(LayoutUse(key, jf, pos, 'call ' + name, []))


# ================================================================================================
# Names of literal ids
# ================================================================================================
def sanitize(name):
    name = re.sub(r'[^A-Za-z0-9_]', '_', name)
    if not re.match(r'[A-Za-z]', name):
        name = 'r_' + name
    if name in JAVA_KEYWORDS:
        name += '_'
    return name


JAVA_KEYWORDS = set('abstract assert boolean break byte case catch char class const continue default do double '
                    'else enum extends final finally float for goto if implements import instanceof int '
                    'interface long native new package private protected public return short static strictfp '
                    'super switch synchronized this throw throws transient try void volatile while true false '
                    'null'.split())


def words(name):
    name = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', name)
    name = re.sub(r'([A-Z]+)([A-Z][a-z])', r'\1 \2', name)
    name = re.sub(r'([A-Za-z])(\d)', r'\1 \2', name)
    return [w for w in re.split(r'[\s_]+', name) if w]


class Names:
    """Resolves every key ('n', name) / ('l', value) of a resource type to its resource name."""
    def __init__(self, idx, refs, vbi, lib):
        self.idx, self.refs, self.vbi, self.lib = idx, refs, vbi, lib
        self.lit = {}            # value -> name
        self.lit_text = {}       # value -> text/value (strings, colors, dimens)
        self.how = {}            # value -> how the name was found
        used = defaultdict(set)
        for typ, key, jf, pos in refs.uses:
            if key[0] == 'n':
                used[typ].add(key[1])
        self.used_names = used
        values = sorted({(u[0], u[1][1]) for u in refs.uses if u[1][0] == 'l'}, key=lambda x: x[1])
        # manual names first
        for typ, v in values:
            if v in LITERAL_NAMES:
                e = LITERAL_NAMES[v]
                if isinstance(e, tuple):
                    self.lit[v], self.lit_text[v] = e[0], e[1]
                else:
                    self.lit[v] = e
                self.how[v] = 'named from its use'
            elif v in ID_PAIRS:
                self.lit[v] = ID_PAIRS[v]
                self.how[v] = 'same view as R.id.' + ID_PAIRS[v]
        taken = defaultdict(set)
        for v, n in self.lit.items():
            taken[TYPE_BYTES[(v >> 16) & 0xff]].add(n)
        cands = self.id_candidates()
        rank = lambda how: (-1 if how.startswith('click handler') else 0 if how.startswith(('@BindView(R', 'R.id')) else 1 if 'ViewBinding' in how
                            else 2 if how.startswith('variable') else 3)
        # literals the _ViewBindings bind (used at run time) choose their names first
        values.sort(key=lambda tv: (rank(cands[tv[1]][0][1]) if tv[0] == 'id' and cands.get(tv[1]) else 9, tv[1]))
        for typ, v in values:
            if v in self.lit:
                continue
            name = None
            if typ == 'id' and cands.get(v):
                for cand, how in cands[v]:
                    cand = sanitize(cand)
                    if cand not in taken['id']:
                        name, self.how[v] = cand, how
                        break
                if name is None:
                    cand, how = cands[v][0]
                    name, self.how[v] = '%s_%x' % (sanitize(cand), v & 0xffff), how
            if name is None:
                name = '%s_%x' % (typ, v)
                self.how[v] = 'no name could be told'
            taken[typ].add(name)
            self.lit[v] = name

    def id_candidates(self):
        c = defaultdict(list)
        norm = lambda n: n.replace('_', '').lower()
        for target, bl in self.vbi.by_target.items():
            segs = self.idx.cls(target)
            # @BindView(R.id.x) on the field the _ViewBinding binds with a literal: the literal is R.id.x
            bound = {}
            for cl in segs:
                for m in re.finditer(r'@BindView\s*\(\s*R\.id\.(\w+)\s*\)\s*(?:@[\w.]+(?:\([^)]*\))?\s*)*(?:(?:public|protected|private|static|final|transient)\s+)*[\w.$]+(?:<[^;=]*?>)?\s+([\w$]+)', cl.jf.code[cl.start:cl.end]):
                    bound[m.group(2)] = m.group(1)
            # R.id names the class compares or looks up that its _ViewBinding does not bind by name
            vbnames = {b.key[1] for b in bl if b.key[0] == 'n'}
            rnames = set()
            for cl in segs:
                rnames |= set(re.findall(r'(?<![\w.])R\.id\.(\w+)', cl.jf.code[cl.start:cl.end]))
            rnames -= vbnames
            for b in bl:
                if b.key[0] != 'l' or not b.field:
                    continue
                if b.field in bound:
                    c[b.key[1]].append((bound[b.field], '@BindView(R.id.%s) on field %s.%s, bound to this literal in its _ViewBinding' % (bound[b.field], target.split('.')[-1], b.field)))
                same = [r for r in rnames if norm(r) == norm(b.field) or norm(r) == norm(b.field) + 's' or norm(r) + 's' == norm(b.field)]
                if len(same) == 1 and same[0] not in bound.values():
                    c[b.key[1]].append((same[0], 'R.id.%s, which %s compares, is field %s in its _ViewBinding' % (same[0], target.split('.')[-1], b.field)))
            for b in bl:
                if b.key[0] == 'l' and b.field:
                    c[b.key[1]].append((b.field, 'field %s.%s in its _ViewBinding' % (target.split('.')[-1], b.field)))
        # click handlers: the ids a handler switches on must be the ids its _ViewBinding sends
        # clicks from, or the handler never matches
        for v, (name, how) in self.click_pairs().items():
            c[v].insert(0, (name, how))
        # _ViewBinding files whose target the scan could not resolve
        for jf in self.idx.files:
            if jf.path.endswith('_ViewBinding.java'):
                for m in re.finditer(ID_TOKEN + r'\s*,\s*"field \'(\w+)\'', jf.text):
                    k = id_key(m.group(1))
                    if k and k[0] == 'l':
                        c[k[1]].append((m.group(2), 'field %s in %s' % (m.group(2), os.path.basename(jf.path))))
        for jf in self.idx.files:
            for m in re.finditer(r'(?<![\w.])([\w$]+)\s*=\s*(?:\(\s*[\w.$]+\s*\)\s*)?(?:[\w$]+(?:\(\))?\s*\.\s*)*findViewById\s*\(\s*' + ID_TOKEN + r'\s*\)', jf.code):
                k = id_key(m.group(2))
                if k and k[0] == 'l':
                    c[k[1]].append((m.group(1), 'variable %s in %s' % (m.group(1), os.path.basename(jf.path))))
            for m in re.finditer(r'@BindView\s*\(\s*' + ID_TOKEN + r'\s*\)\s*(?:@[\w.]+(?:\([^)]*\))?\s*)*(?:(?:public|protected|private|static|final|transient)\s+)*[\w.$]+(?:<[^;=]*?>)?\s+([\w$]+)', jf.code):
                k = id_key(m.group(1))
                if k and k[0] == 'l':
                    c[k[1]].append((m.group(2), '@BindView field %s in %s' % (m.group(2), os.path.basename(jf.path))))
        # most frequent candidate first, keeping the _ViewBinding ones ahead
        out = {}
        for v, lst in c.items():
            order = OrderedDict()
            for n, how in sorted(lst, key=lambda x: (-1 if x[1].startswith('click handler') else 0 if x[1].startswith(('@BindView(R', 'R.id')) else 1 if 'ViewBinding' in x[1] else 2 if x[1].startswith('variable') else 3)):
                order.setdefault(n, how)
            out[v] = list(order.items())
        return out

    def click_pairs(self):
        import difflib
        out = {}
        flat = lambda n: n.replace('_', '').lower()
        for target, bl in self.vbi.by_target.items():
            fields = {b.key[1]: b.field for b in bl if b.key[0] == 'l' and b.field}
            methods = {m for b in bl for m in b.methods}
            for meth in methods:
                lits = [b.key[1] for b in bl if meth in b.methods and b.key[0] == 'l']
                named = {b.key[1] for b in bl if meth in b.methods and b.key[0] == 'n'}
                if not lits:
                    continue
                names, litcmp = [], set()
                for cl in self.idx.cls(target):
                    for dm in re.finditer(r'void\s+' + re.escape(meth) + r'\s*\([^)]*\)\s*\{', cl.jf.code[cl.start:cl.end]):
                        bs = cl.start + dm.end() - 1
                        be = next((e for s_, e in cl.jf.blocks if s_ == bs), bs)
                        body = cl.jf.code[bs:be]
                        for m in re.finditer(r'(?:case\s+|==\s*)' + ID_TOKEN, body):
                            k = id_key(m.group(1))
                            if k and k[0] == 'n' and k[1] not in named and k[1] not in names:
                                names.append(k[1])
                            elif k and k[0] == 'l':
                                litcmp.add(k[1])
                lits = [l for l in lits if l not in litcmp]
                if not names or not lits:
                    continue
                def score(n, l):
                    best = 0.0
                    for d in range(-3, 4):
                        f = fields.get(l + d)
                        if f:
                            r = difflib.SequenceMatcher(None, flat(n), flat(f)).ratio() * (1.0 if d == 0 else 0.9)
                            best = max(best, r)
                    return best
                pairs = sorted(((score(n, l), n, l) for n in names for l in lits), reverse=True)
                used_n, used_l = set(), set()
                for sc, n, l in pairs:
                    if sc < 0.5 or n in used_n or l in used_l:
                        continue
                    used_n.add(n)
                    used_l.add(l)
                    out[l] = (n, 'click handler %s.%s switches on R.id.%s; its _ViewBinding sends the clicks from this literal (field %s)' % (target.split('.')[-1], meth, n, fields.get(l)))
                left_n = [n for n in names if n not in used_n]
                left_l = [l for l in lits if l not in used_l]
                if len(left_n) == 1 and len(left_l) == 1:
                    out[left_l[0]] = (left_n[0], 'click handler %s.%s switches on R.id.%s, the one id left for this literal' % (target.split('.')[-1], meth, left_n[0]))
        return out

    def name(self, typ, key):
        if key is None:
            return None
        return key[1] if key[0] == 'n' else self.lit.get(key[1], '%s_%x' % (typ, key[1]))


# ================================================================================================
# Values: texts, colours, dimensions
# ================================================================================================
STRING_TEXTS = {
    'ok': 'OK', 'cancel': 'Cancel', 'yes': 'Yes', 'no': 'No', 'retry': 'Retry', 'submit': 'Submit',
    'no_internet': 'No internet connection', 'app_name': 'LiveLink',
}
ABBREV = {'pls': 'please', 'msg': 'message', 'txt': '', 'lbl': '', 'str': '', 'tv': '', 'btn': '',
          'desc': 'description', 'no': 'no', 'err': 'error', 'mins': 'minutes', 'hrs': 'hours',
          'hr': 'hour', 'min': 'minute', 'qty': 'quantity', 'num': 'number', 'pwd': 'password',
          'info': 'info', 'addr': 'address', 'dob': 'date of birth'}


def humanize(name, drop=()):
    ws = [w.lower() for w in words(name)]
    while len(ws) > 1 and ws[0] in ('title', 'lbl', 'label', 'hint', 'txt', 'str', 'tv', 'msg', 'text', 'btn', 'heading'):
        ws = ws[1:]
    out = []
    for w in ws:
        if w in drop:
            continue
        w = ABBREV.get(w, w)
        if w:
            out.append(w)
    if not out and drop:
        return humanize(name, DROP_WORDS if set(drop) != set(DROP_WORDS) else ())
    if not out:
        out = [w.lower() for w in ws] or [name]
    s = ' '.join(out)
    s = re.sub(r'\bn\b', 'and', s) if re.search(r'\w n \w', s) else s
    return s[:1].upper() + s[1:]


CSS = dict(
    aliceblue='F0F8FF', antiquewhite='FAEBD7', aqua='00FFFF', aquamarine='7FFFD4', azure='F0FFFF',
    beige='F5F5DC', bisque='FFE4C4', black='000000', blanchedalmond='FFEBCD', blue='0000FF',
    blueviolet='8A2BE2', brown='A52A2A', burlywood='DEB887', cadetblue='5F9EA0', chartreuse='7FFF00',
    chocolate='D2691E', coral='FF7F50', cornflowerblue='6495ED', cornsilk='FFF8DC', crimson='DC143C',
    cyan='00FFFF', darkblue='00008B', darkcyan='008B8B', darkgoldenrod='B8860B', darkgray='A9A9A9',
    darkgrey='A9A9A9', darkgreen='006400', darkkhaki='BDB76B', darkmagenta='8B008B',
    darkolivegreen='556B2F', darkorange='FF8C00', darkorchid='9932CC', darkred='8B0000',
    darksalmon='E9967A', darkseagreen='8FBC8F', darkslateblue='483D8B', darkslategray='2F4F4F',
    darkslategrey='2F4F4F', darkturquoise='00CED1', darkviolet='9400D3', deeppink='FF1493',
    deepskyblue='00BFFF', dimgray='696969', dimgrey='696969', dodgerblue='1E90FF', firebrick='B22222',
    floralwhite='FFFAF0', forestgreen='228B22', fuchsia='FF00FF', gainsboro='DCDCDC',
    ghostwhite='F8F8FF', gold='FFD700', golden='FFC107', goldenrod='DAA520', gray='808080', grey='808080',
    green='008000', greenyellow='ADFF2F', honeydew='F0FFF0', hotpink='FF69B4', indianred='CD5C5C',
    indigo='4B0082', ivory='FFFFF0', khaki='F0E68C', lavender='E6E6FA', lavenderblush='FFF0F5',
    lawngreen='7CFC00', lemonchiffon='FFFACD', lightblue='ADD8E6', lightcoral='F08080',
    lightcyan='E0FFFF', lightgoldenrodyellow='FAFAD2', lightgray='D3D3D3', lightgrey='D3D3D3',
    lightgreen='90EE90', lightpink='FFB6C1', lightsalmon='FFA07A', lightseagreen='20B2AA',
    lightskyblue='87CEFA', lightslategray='778899', lightslategrey='778899', lightsteelblue='B0C4DE',
    lightyellow='FFFFE0', lime='00FF00', limegreen='32CD32', linen='FAF0E6', magenta='FF00FF',
    maroon='800000', mediumaquamarine='66CDAA', mediumblue='0000CD', mediumorchid='BA55D3',
    mediumpurple='9370DB', mediumseagreen='3CB371', mediumslateblue='7B68EE',
    mediumspringgreen='00FA9A', mediumturquoise='48D1CC', mediumvioletred='C71585',
    midnightblue='191970', mintcream='F5FFFA', mistyrose='FFE4E1', moccasin='FFE4B5',
    navajowhite='FFDEAD', navy='000080', oldlace='FDF5E6', olive='808000', olivedrab='6B8E23',
    orange='FFA500', orangered='FF4500', orchid='DA70D6', palegoldenrod='EEE8AA', palegreen='98FB98',
    paleturquoise='AFEEEE', palevioletred='DB7093', papayawhip='FFEFD5', peachpuff='FFDAB9',
    peru='CD853F', pink='FFC0CB', plum='DDA0DD', powderblue='B0E0E6', purple='800080', red='FF0000',
    rosybrown='BC8F8F', royalblue='4169E1', saddlebrown='8B4513', salmon='FA8072', sandybrown='F4A460',
    seagreen='2E8B57', seashell='FFF5EE', sienna='A0522D', silver='C0C0C0', skyblue='87CEEB',
    slateblue='6A5ACD', slategray='708090', slategrey='708090', snow='FFFAFA', springgreen='00FF7F',
    steelblue='4682B4', tan='D2B48C', teal='008080', thistle='D8BFD8', tomato='FF6347',
    turquoise='40E0D0', violet='EE82EE', wheat='F5DEB3', white='FFFFFF', whitesmoke='F5F5F5',
    yellow='FFEB3B', yellowgreen='9ACD32', amber='FFC107', transparent='00000000',
)
PALETTE = ['E53935', 'D81B60', '8E24AA', '5E35B1', '3949AB', '1E88E5', '039BE5', '00ACC1', '00897B',
           '43A047', '7CB342', 'C0CA33', 'FDD835', 'FFB300', 'FB8C00', 'F4511E', '6D4C41', '546E7A']
DARK = ['212121', '263238', '37474F', '3E2723', '1A237E', '004D40', '4A148C', 'B71C1C']
LIGHT = ['FAFAFA', 'F5F5F5', 'ECEFF1', 'FFF8E1', 'E3F2FD', 'E8F5E9', 'FCE4EC', 'EDE7F6']


def hsh(s):
    return int(hashlib.md5(s.encode()).hexdigest()[:8], 16)


def color_for(name):
    low = name.lower()
    flat = re.sub(r'[^a-z]', '', low)
    if flat in CSS:
        c = CSS[flat]
        return '#' + c if len(c) == 6 else '#' + c
    special = {'colorprimary': '#F5A623', 'colorprimarydark': '#C27C0E', 'coloraccent': '#1F1F1F',
               'primary': '#F5A623', 'primarydark': '#C27C0E', 'accent': '#1F1F1F'}
    if flat in special:
        return special[flat]
    ws = [w.lower() for w in words(name)]
    if 'transparent' in ws:
        return '#00000000'
    if any(w in ('text', 'font', 'title', 'hint', 'txt') for w in ws):
        for w in ws:
            if w in CSS and w not in ('white',):
                return '#' + CSS[w]
        return '#' + DARK[hsh(name) % len(DARK)]
    if any(w in ('background', 'bg', 'backgound', 'window', 'surface') for w in ws):
        for w in ws:
            if w in ('white', 'black', 'grey', 'gray'):
                return '#' + CSS[w]
        return '#' + LIGHT[hsh(name) % len(LIGHT)]
    # longest run of words that names a CSS colour
    for n in range(len(ws), 0, -1):
        for i in range(len(ws) - n + 1):
            j = ''.join(ws[i:i + n])
            if j in CSS:
                return '#' + CSS[j]
    return '#' + PALETTE[hsh(name) % len(PALETTE)]


def dimen_for(name):
    ws = [w.lower() for w in words(name)]
    nums = re.findall(r'\d+(?:_\d+)?', name)
    sp = any(w in ('sp', 'ssp', 'text', 'font', 'txt') or w.endswith('ssp') for w in ws) or \
        re.search(r'\d+ssp|\d+sp\b|_sp\b|text_?size|font', name.lower())
    if nums:
        v = nums[-1].replace('_', '.')
        try:
            f = float(v)
        except ValueError:
            f = 16
        if f > 600:
            f = 16
        v = ('%g' % f)
        return v + ('sp' if sp else 'dp')
    if sp:
        return '14sp'
    ws = set(ws)
    if ws & {'height', 'width', 'size'}:
        return '240dp' if ws & {'chart', 'container', 'map', 'graph', 'piechart', 'image', 'pie'} or \
            any('chart' in w or 'container' in w for w in ws) else '48dp'
    if ws & {'padding', 'margin', 'spacing', 'space', 'gap', 'offset'} or any(w.startswith(('padding', 'margin')) for w in ws):
        return '8dp'
    if ws & {'radius', 'corner', 'elevation', 'stroke', 'divider', 'border', 'line'}:
        return '2dp'
    return '16dp'


POSITIVE = ('selected', 'checked', 'on', 'active', 'enabled', 'enable', 'tick', 'yes', 'select',
            'check', 'filled', 'pressed', 'focused', 'open')
NEGATIVE = ('unselected', 'unchecked', 'off', 'inactive', 'disabled', 'disable', 'unselect',
            'uncheck', 'unfilled', 'deselected', 'normal', 'closed', 'empty')


def drawable_color(name):
    ws = [w.lower() for w in words(name)]
    flat = ''.join(ws)
    if any(w in NEGATIVE for w in ws) or re.search(r'(un|de)(selected|checked)', flat):
        return (0x9E, 0x9E, 0x9E, 0xFF)
    base = [w for w in ws if w not in POSITIVE and w not in ('ic', 'icon', 'img', 'bg', 'drawable')]
    for w in base:
        if w in CSS and len(CSS[w]) == 6 and w not in ('white',):
            c = CSS[w]
            return (int(c[0:2], 16), int(c[2:4], 16), int(c[4:6], 16), 0xFF)
    c = PALETTE[hsh('_'.join(base) or name) % len(PALETTE)]
    if any(w in POSITIVE for w in ws):
        c = '43A047' if c in ('9E9E9E', '546E7A') else c
    return (int(c[0:2], 16), int(c[2:4], 16), int(c[4:6], 16), 0xFF)


def png_bytes(w, h, rgba):
    raw = b''.join(b'\x00' + bytes(rgba) * w for _ in range(h))
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0)) +
            chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def xml_escape_text(s):
    s = s.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;')
    s = s.replace('\\', '\\\\').replace("'", "\\'").replace('"', '\\"')
    if s[:1] in ('@', '?'):
        s = '\\' + s
    return s


def attr_escape(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace('"', '&quot;').replace("'", "\\'")


# ================================================================================================
# Menus
# ================================================================================================
class MenuScan:
    """Items of each menu: the ids the class that inflates it handles or looks up."""
    def __init__(self, idx, refs, names):
        self.idx, self.refs, self.names = idx, refs, names
        self.items = defaultdict(OrderedDict)     # menu name -> {id name: dict(action_view, action_layout_ids)}
        self.users = defaultdict(list)            # menu name -> [(class fqn, how)]
        self.nav_menus = defaultdict(list)        # class fqn -> [menu name] inflated into a NavigationView

    def item_ids(self, c):
        """(id key, position, method range) of every menu-item id class c handles."""
        out = []
        jf = c.jf
        code = jf.code
        seg = (c.start, c.end)
        for m in re.finditer(r'switch\s*\(\s*(?:[\w$]+\s*\.\s*)?getItemId\s*\(\s*\)\s*\)\s*\{', code[seg[0]:seg[1]]):
            bs = seg[0] + m.end() - 1
            be = next((e for s, e in jf.blocks if s == bs), bs)
            for cm in re.finditer(r'case\s+' + ID_TOKEN + r'\s*:', code[bs:be]):
                out.append((id_key(cm.group(1)), bs + cm.start()))
        for m in re.finditer(r'getItemId\s*\(\s*\)\s*(?:==|!=)\s*' + ID_TOKEN, code[seg[0]:seg[1]]):
            out.append((id_key(m.group(1)), seg[0] + m.start()))
        for m in re.finditer(r'(?:int|final\s+int)\s+([\w$]+)\s*=\s*[\w$]+\s*\.\s*getItemId\s*\(\s*\)', code[seg[0]:seg[1]]):
            var = m.group(1)
            p = seg[0] + m.start()
            ms, me = jf.method_range(p)
            for vm in re.finditer(r'(?<![\w.])' + re.escape(var) + r'\s*(?:==|!=)\s*' + ID_TOKEN, code[ms:me]):
                out.append((id_key(vm.group(1)), ms + vm.start()))
            sm = re.search(r'switch\s*\(\s*' + re.escape(var) + r'\s*\)\s*\{', code[ms:me])
            if sm:
                bs = ms + sm.end() - 1
                be = next((e for s, e in jf.blocks if s == bs), bs)
                for cm in re.finditer(r'case\s+' + ID_TOKEN + r'\s*:', code[bs:be]):
                    out.append((id_key(cm.group(1)), bs + cm.start()))
        for m in re.finditer(r'findItem\s*\(\s*' + ID_TOKEN + r'\s*\)', code[seg[0]:seg[1]]):
            out.append((id_key(m.group(1)), seg[0] + m.start()))
        return [(k, p) for k, p in out if k]

    def method_name(self, jf, pos):
        ms, me = jf.method_range(pos)
        m = re.search(r'([\w$]+)\s*\([^()]*\)\s*(?:throws[^{]*)?$', jf.code[max(0, ms - 300):ms])
        return m.group(1) if m else ''

    def scan(self):
        inflations = defaultdict(list)     # class fqn -> [(menu name, pos, jf, method, nav)]
        for typ, key, jf, pos in self.refs.of('menu'):
            c = jf.class_at(pos)
            if c is None:
                continue
            name = self.names.name('menu', key)
            op, call = enclosing_call(jf.code, pos)
            stmt = jf.code[statement_start(jf.code, pos):pos]
            nav = bool(re.search(r'[Nn]av\w*\s*\.\s*(?:inflateMenu|i)\s*\($', stmt.strip()))
            inflations[c.fqn].append((name, pos, jf, self.method_name(jf, pos), nav))
            self.users[name].append((c.fqn, call or 'reference'))
            self.items.setdefault(name, OrderedDict())
            if nav:
                self.nav_menus[c.fqn].append(name)
        self.inflations = inflations
        for fqn, infl in inflations.items():
            for c in self.idx.cls(fqn):
                self.assign(c, infl)
        # a SearchView or custom action view on an item
        for fqn, infl in inflations.items():
            for c in self.idx.cls(fqn):
                self.action_views(c, infl)

    def assign(self, c, infl, only=None):
        menus = [i[0] for i in infl] if only is None else only
        for key, pos in self.item_ids(c):
            idn = self.names.name('id', key)
            meth = self.method_name(c.jf, pos)
            ms, me = c.jf.method_range(pos)
            same = [i[0] for i in infl if i[2] is c.jf and ms <= i[1] <= me]
            if meth in ('onNavigationItemSelected',):
                target = [i[0] for i in infl if i[4]] or menus
            elif same:
                target = same
            elif meth in ('onOptionsItemSelected', 'onPrepareOptionsMenu', 'onCreateOptionsMenu'):
                target = [i[0] for i in infl if i[3] in ('onCreateOptionsMenu', 'onPrepareOptionsMenu')] or menus
            else:
                target = menus
            if only is not None:
                target = only
            # an id whose words name one of the menus goes to that menu only
            ws = set(w.lower() for w in words(idn))
            pref = [t for t in target if ws & set(w.lower() for w in words(t)) - {'menu', 'action', 'item'}]
            for t in (pref if len(pref) == 1 and len(target) > 1 else target):
                self.items[t].setdefault(idn, {})

    def action_views(self, c, infl):
        code = c.jf.code
        seg = code[c.start:c.end]
        itemvars = {}
        for m in re.finditer(r'([\w$]+)\s*=\s*[\w$]+\s*\.\s*findItem\s*\(\s*' + ID_TOKEN + r'\s*\)', seg):
            itemvars[m.group(1)] = self.names.name('id', id_key(m.group(2)))
        for m in re.finditer(r'\(\s*([\w.$]*SearchView)\s*\)\s*(?:MenuItemCompat\s*\.\s*getActionView\s*\(\s*([\w$]+)\s*\)|([\w$]+)\s*\.\s*getActionView\s*\(\s*\))', seg):
            var = m.group(2) or m.group(3)
            sv = self.idx.resolve(c.jf, m.group(1))
            if sv == 'SearchView' or '.' not in sv:
                sv = 'androidx.appcompat.widget.SearchView'
            ids = [itemvars[var]] if var in itemvars else None
            for t in [i[0] for i in infl]:
                for idn in list(self.items[t]):
                    if ids is None and 'search' not in idn.lower():
                        continue
                    if ids is not None and idn not in ids:
                        continue
                    self.items[t][idn]['action_view'] = sv
        for m in re.finditer(r'([\w$]+)\s*=\s*([\w$]+)\s*\.\s*getActionView\s*\(\s*\)', seg):
            av, var = m.group(1), m.group(2)
            if var not in itemvars:
                continue
            p = c.start + m.start()
            ms, me = c.jf.method_range(p)
            ids = []
            for fm in re.finditer(re.escape(av) + r'\s*\.\s*findViewById\s*\(\s*' + ID_TOKEN + r'\s*\)', code[ms:me]):
                k = id_key(fm.group(1))
                cls, _ = LayoutScan.result_type(self.scanner, c.jf, ms + fm.start(), ms + fm.end())
                ids.append((self.names.name('id', k), cls))
            for t in [i[0] for i in infl]:
                if itemvars[var] in self.items[t]:
                    self.items[t][itemvars[var]]['action_layout'] = ids


# ================================================================================================
# Layout models and their XML
# ================================================================================================
class LView:
    def __init__(self, name, cls, parent, clickable, origin):
        self.name, self.cls, self.parent, self.clickable = name, cls, parent, clickable
        self.origins = [origin]
        self.attrs = {}


class LayoutModel:
    def __init__(self, name):
        self.name = name
        self.views = OrderedDict()
        self.root_cls = None
        self.users = []
        self.conflicts = []
        self.nav = {}          # NavigationView id -> dict(menu=, header=)


DROP_WORDS = {'btn', 'button', 'txt', 'text', 'tv', 'lbl', 'label', 'activity', 'fragment', 'view',
              'layout', 'iv', 'img', 'et', 'edt', 'edittext', 'textview', 'id', 'lyt', 'll', 'rl',
              'bt', 'imageview', 'textview', 'cb', 'rb', 'sw', 'lay', 'lnr', 'tab', 'item', 'row'}

INPUT_TYPES = [('password', 'textPassword'), ('pin', 'numberPassword'), ('otp', 'number'),
               ('mobile', 'phone'), ('phone', 'phone'), ('email', 'textEmailAddress')]


class LayoutBuilder:
    def __init__(self, gen):
        self.g = gen
        self.h = gen.hier

    def guess_cls(self, name, clickable):
        ws = set(w.lower() for w in words(name))
        if ws & {'btn', 'button', 'bt'}:
            return 'android.widget.Button'
        if ws & {'img', 'image', 'icon', 'iv', 'logo', 'pic', 'photo', 'ic', 'imageview', 'avatar', 'thumb', 'thumbnail', 'arrow'}:
            return 'android.widget.ImageView'
        if ws & {'txt', 'text', 'tv', 'label', 'lbl', 'title', 'name', 'textview', 'msg', 'message', 'count', 'date', 'time'}:
            return 'android.widget.TextView'
        if ws & {'layout', 'container', 'll', 'rl', 'lyt', 'lnr', 'lay', 'frame', 'holder', 'group', 'panel', 'header'}:
            return 'android.widget.LinearLayout'
        if clickable:
            return 'android.widget.TextView'
        return 'android.view.View'

    def build(self, lname, uses):
        g = self.g
        m = LayoutModel(lname)
        for u in uses:
            m.users.append('%s (%s:%d)' % (u.kind, u.jf.rel, u.jf.line(u.pos)))
            if u.root_cls:
                r = self.h.merge(m.root_cls, u.root_cls)
                if r is None:
                    m.conflicts.append('root %s vs %s' % (m.root_cls, u.root_cls))
                else:
                    m.root_cls = r
            for v in u.views:
                self.add(m, g.names.name('id', v.key), v.cls, g.names.name('id', v.parent) if v.parent else None,
                         v.clickable, v.origin)
        for idn, cls, parent in LAYOUT_EXTRA.get(lname, []):
            self.add(m, idn, cls, parent, False, 'LAYOUT_EXTRA')
        return m

    def add(self, m, name, cls, parent, clickable, origin):
        if name is None:
            return
        if name in m.views:
            v = m.views[name]
            if cls:
                r = self.h.merge(v.cls, cls)
                if r is None:
                    m.conflicts.append('%s: %s (%s) vs %s (%s)' % (name, v.cls, v.origins[0], cls, origin))
                else:
                    v.cls = r
            if parent and not v.parent and parent != name:
                v.parent = parent
            v.clickable = v.clickable or clickable
            if origin not in v.origins:
                v.origins.append(origin)
        else:
            m.views[name] = LView(name, cls, parent if parent != name else None, clickable, origin)

    # --- XML ---------------------------------------------------------------------------------
    def tag(self, cls):
        c = CONCRETE.get(cls, cls)
        if c.startswith(('android.widget.', 'android.webkit.')) and c.count('.') == 2:
            return c.split('.')[-1], None
        if c in ('android.view.View', 'android.view.SurfaceView', 'android.view.TextureView', 'android.view.ViewStub'):
            return c.split('.')[-1], None
        parts = c.split('.')
        i = next((k for k, p in enumerate(parts) if p[:1].isupper()), len(parts) - 1)
        if i < len(parts) - 1:
            return 'view', '.'.join(parts[:i + 1]) + '$' + '$'.join(parts[i + 1:])
        return c, None

    def finish(self, m):
        """Concrete classes, parents that can hold children, the root."""
        h = self.h
        for v in m.views.values():
            if v.cls and v.cls.startswith('fragment:'):
                continue
            if v.cls is None or v.cls == 'android.view.View':
                v.cls = self.guess_cls(v.name, v.clickable) if v.cls is None or v.clickable else v.cls
            v.cls = CONCRETE.get(v.cls, v.cls)
        for v in m.views.values():
            if v.parent:
                p = m.views.get(v.parent)
                if p is None:
                    v.parent = None
                    continue
                if p.cls and p.cls.startswith('fragment:'):
                    v.parent = None
                    continue
                if not h.is_group(p.cls):
                    if p.cls in ('android.view.View',):
                        p.cls = 'android.widget.LinearLayout'
                    else:
                        m.conflicts.append('%s looked up inside %s, which is a %s' % (v.name, p.name, p.cls))
                        v.parent = None
        # no cycles
        for v in m.views.values():
            seen, p = set(), v.parent
            while p:
                if p in seen or p == v.name:
                    v.parent = None
                    break
                seen.add(p)
                p = m.views[p].parent if p in m.views else None
        # radio buttons belong in the one radio group
        groups = [v for v in m.views.values() if h.isa(v.cls, 'android.widget.RadioGroup')]
        if len(groups) == 1:
            for v in m.views.values():
                if h.isa(v.cls, 'android.widget.RadioButton') and not v.parent:
                    v.parent = groups[0].name

    def view_attrs(self, m, v, lname_words):
        h = self.h
        a = OrderedDict()
        cls = v.cls
        if cls.startswith('fragment:'):
            a['android:name'] = cls.split(':', 1)[1]
            a['android:layout_width'] = 'match_parent'
            a['android:layout_height'] = '240dp'
            return a
        short = cls.split('.')[-1]
        a['android:layout_width'] = 'match_parent'
        a['android:layout_height'] = 'wrap_content'
        text = humanize(v.name, DROP_WORDS | lname_words)
        if any(short.endswith(t) for t in TALL) or 'charting' in cls:
            a['android:layout_height'] = '240dp'
        elif h.isa(cls, 'androidx.appcompat.widget.Toolbar') or h.isa(cls, 'android.widget.Toolbar'):
            a['android:layout_height'] = '?attr/actionBarSize'
        elif h.isa(cls, 'android.widget.ImageView'):
            a['android:layout_width'] = '48dp'
            a['android:layout_height'] = '48dp'
            if not short.startswith('Lottie'):
                a['android:src'] = '@drawable/' + PLACEHOLDER
            a['android:contentDescription'] = text
        elif h.isa(cls, 'android.widget.EditText'):
            a['android:hint'] = text
            for w, t in INPUT_TYPES:
                if w in [x.lower() for x in words(v.name)]:
                    a['android:inputType'] = t
                    break
        elif h.isa(cls, 'android.widget.Button'):
            a['android:text'] = text
        elif h.isa(cls, 'android.widget.TextView') and v.clickable:
            a['android:text'] = text
        elif cls == 'android.widget.LinearLayout' or h.isa(cls, 'android.widget.RadioGroup'):
            a['android:orientation'] = 'vertical'
        elif cls == 'android.view.View':
            a['android:layout_height'] = '1dp' if not v.clickable else '48dp'
        if 'fragment container' in v.origins and not v.parent:
            a['android:layout_height'] = '0dp'
            a['android:layout_weight'] = '1'
        return a

    def xml(self, m, nav):
        h = self.h
        lname_words = set(w.lower() for w in words(m.name))
        children = defaultdict(list)
        for v in m.views.values():
            children[v.parent].append(v)
        drawer = next((v for v in m.views.values() if not v.cls.startswith('fragment:') and
                       h.isa(v.cls, 'androidx.drawerlayout.widget.DrawerLayout') and not v.parent), None)
        lines = ['<?xml version="1.0" encoding="utf-8"?>',
                 '<!-- Generated by tools/resgen.py from: %s -->' % '; '.join(m.users)[:900].replace('--', '-')]
        ns = ' xmlns:android="%s" xmlns:app="http://schemas.android.com/apk/res-auto"' % ANDROID_NS

        def emit(v, depth, extra=None, parent_cls='android.widget.LinearLayout'):
            need = self.g.needs.get(v.name) if hasattr(self.g, 'needs') else None
            if need and not h.isa(parent_cls, need):
                pad = '    ' * depth
                wtag, wklass = self.tag(need)
                out = [pad + '<' + wtag + (('\n%s    class="%s"' % (pad, wklass)) if wklass else '') +
                       '\n%s    android:layout_width="match_parent"\n%s    android:layout_height="wrap_content">' % (pad, pad)]
                out += emit(v, depth + 1, extra, need)
                out.append(pad + '</' + wtag + '>')
                return out
            pad = '    ' * depth
            tag, klass = self.tag(v.cls if not v.cls.startswith('fragment:') else 'fragment')
            if v.cls.startswith('fragment:'):
                tag, klass = 'fragment', None
            a = OrderedDict()
            if klass:
                a['class'] = klass
            a['android:id'] = '@+id/' + v.name
            a.update(self.view_attrs(m, v, lname_words))
            if extra:
                a.update(extra)
            if v.name in nav:
                n = nav[v.name]
                if h.isa(v.cls, 'com.google.android.material.navigation.NavigationView'):
                    a['android:layout_width'] = '280dp'
                    a['android:layout_height'] = 'match_parent'
                    if drawer is not None:
                        a['android:layout_gravity'] = 'start'
                if n.get('header'):
                    a['app:headerLayout'] = '@layout/' + n['header']
                if n.get('menu'):
                    a['app:menu'] = '@menu/' + n['menu']
            kids = children.get(v.name, [])
            out = [pad + '<' + tag + ''.join('\n%s    %s="%s"' % (pad, k, attr_escape(val)) for k, val in a.items())]
            if not kids:
                out[-1] += ' />'
                return out
            out[-1] += '>'
            single = h.isa(v.cls, 'android.widget.ScrollView') or h.isa(v.cls, 'android.widget.HorizontalScrollView') or \
                h.isa(v.cls, 'androidx.core.widget.NestedScrollView') or \
                h.isa(v.cls, 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout')
            if single and len(kids) > 1:
                out.append(pad + '    <LinearLayout\n%s        android:layout_width="match_parent"\n%s        android:layout_height="wrap_content"\n%s        android:orientation="vertical">' % (pad, pad, pad))
                for k in kids:
                    out += emit(k, depth + 2)
                out.append(pad + '    </LinearLayout>')
            else:
                for k in kids:
                    out += emit(k, depth + 1, None, v.cls)
            out.append(pad + '</' + tag + '>')
            return out

        top = [v for v in children[None] if v is not drawer]
        if drawer is not None:
            navs = [v for v in top if not v.cls.startswith('fragment:') and
                    h.isa(v.cls, 'com.google.android.material.navigation.NavigationView')]
            content = [v for v in top if v not in navs]
            body = emit_root(drawer, ns, self, content, navs, emit, children)
            lines += body
        else:
            root_cls = m.root_cls
            if root_cls and not h.is_group(root_cls):
                # the inflated view itself is the one view; it takes the id of a compatible lookup
                cand = [v for v in m.views.values() if not v.cls.startswith('fragment:') and h.merge(v.cls, root_cls)]
                if cand:
                    v = cand[0]
                    v.cls = h.merge(v.cls, root_cls)
                else:
                    v = LView(None, root_cls, None, False, 'root')
                tag, klass = self.tag(v.cls)
                a = OrderedDict()
                if klass:
                    a['class'] = klass
                if v.name:
                    a['android:id'] = '@+id/' + v.name
                a['android:layout_width'] = 'match_parent'
                a['android:layout_height'] = 'wrap_content'
                if h.isa(v.cls, 'android.widget.TextView'):
                    a['android:padding'] = '8dp'
                lines.append('<' + tag + ns + ''.join('\n    %s="%s"' % (k, attr_escape(val)) for k, val in a.items()) + ' />')
                for other in m.views.values():
                    if other is not v:
                        m.conflicts.append('%s dropped: the root is a %s' % (other.name, root_cls))
            else:
                rtag = 'LinearLayout'
                rklass = None
                if root_cls:
                    rtag, rklass = self.tag(root_cls)
                scroll = (not root_cls and len(top) > 12 and not any(
                    any(v.cls.split('.')[-1].endswith(t) for t in SCROLLING + TALL) or v.cls.startswith('fragment:')
                    or 'charting' in v.cls for v in m.views.values()))
                attrs = OrderedDict()
                if rklass:
                    attrs['class'] = rklass
                if ROOT_IDS.get(m.name):
                    attrs['android:id'] = '@+id/' + ROOT_IDS[m.name]
                small = m.name.startswith('resgen_action_')
                attrs['android:layout_width'] = 'match_parent' if not small else 'wrap_content'
                attrs['android:layout_height'] = ('match_parent' if not scroll else 'wrap_content') if not small else 'wrap_content'
                if rtag == 'LinearLayout' or self.h.isa(root_cls or '', 'android.widget.LinearLayout'):
                    attrs['android:orientation'] = 'vertical'
                if scroll:
                    lines.append('<ScrollView' + ns + '\n    android:layout_width="match_parent"\n    android:layout_height="match_parent">')
                    inner = ['<' + rtag + ''.join('\n    %s="%s"' % (k, val) for k, val in attrs.items()) + '>']
                    for v in top:
                        inner += emit(v, 1)
                    inner.append('</' + rtag + '>')
                    lines += ['    ' + l for l in inner]
                    lines.append('</ScrollView>')
                else:
                    lines.append('<' + rtag + ns + ''.join('\n    %s="%s"' % (k, val) for k, val in attrs.items()) + '>')
                    for v in top:
                        lines += emit(v, 1, None, root_cls or 'android.widget.LinearLayout')
                    lines.append('</' + rtag + '>')
        return '\n'.join(lines) + '\n'


def emit_root(drawer, ns, b, content, navs, emit, children):
    out = ['<androidx.drawerlayout.widget.DrawerLayout' + ns]
    out.append('    android:id="@+id/%s"' % drawer.name)
    out.append('    android:layout_width="match_parent"')
    out.append('    android:layout_height="match_parent">')
    out.append('    <LinearLayout')
    out.append('        android:layout_width="match_parent"')
    out.append('        android:layout_height="match_parent"')
    out.append('        android:orientation="vertical">')
    for v in content + children.get(drawer.name, []):
        if v in navs:
            continue
        out += emit(v, 2)
    out.append('    </LinearLayout>')
    for v in navs:
        out += emit(v, 1, {'android:layout_gravity': 'start'})
    out.append('</androidx.drawerlayout.widget.DrawerLayout>')
    return out


# ================================================================================================
# The generator
# ================================================================================================
def read_manifest():
    try:
        return json.load(open(MANIFEST))
    except (OSError, ValueError):
        return {}


def sha(b):
    return hashlib.sha1(b).hexdigest()


class Gen:
    def __init__(self):
        self.idx = JavaIndex()
        self.refs = Refs(self.idx)
        self.vbi = VBIndex(self.idx)
        self.hier = Hier(self.idx)
        self.lib = lib_resources()
        self.names = Names(self.idx, self.refs, self.vbi, self.lib)
        self.scan = LayoutScan(self.idx, self.vbi, self.hier)
        self.scan.scan(self.refs)
        self.menus = MenuScan(self.idx, self.refs, self.names)
        self.menus.scanner = self.scan
        self.menus.scan()
        self.manifest = read_manifest()
        self.hand = self.hand_defined()
        self.out = OrderedDict()        # res-relative path -> bytes
        self.report = []
        self.counts = defaultdict(int)

    def hand_defined(self):
        have = set()
        gen = set(self.manifest)
        for dp, dn, fn in os.walk(RES):
            for f in fn:
                rel = os.path.relpath(os.path.join(dp, f), RES)
                if rel == '.resgen-manifest' or (rel in gen and rel not in KEEP):
                    continue
                d = rel.split(os.sep)[0]
                typ = d.split('-')[0]
                if typ == 'values':
                    collect_values(os.path.join(dp, f), have)
                else:
                    have.add((typ, f.split('.')[0]))
                    if f.endswith('.xml'):
                        try:
                            for m in re.finditer(r'@\+id/(\w+)', open(os.path.join(dp, f)).read()):
                                have.add(('id', m.group(1)))
                        except OSError:
                            pass
        return have

    def skip(self, typ, name):
        # a layout the code looks views up in is generated even when a library has one of that
        # name (the app's res dir comes first in aapt's -S list, so the app's file wins)
        if typ == 'layout':
            return (typ, name) in self.hand
        return (typ, name) in self.lib or (typ, name) in self.hand

    def used(self, typ):
        """Resource names of a type the code uses, in first-use order."""
        out = OrderedDict()
        for t, key, jf, pos in self.refs.of(typ):
            out.setdefault(self.names.name(typ, key), []).append((key, jf, pos))
        return out

    # --- strings ---------------------------------------------------------------------------
    def base_url(self):
        """The stand-in server's address as the hand-made values give it (pages the code opens sit under it)."""
        for dp, dn, fn in os.walk(os.path.join(RES)):
            for f in fn:
                if f.endswith('.xml') and os.path.basename(dp).startswith('values'):
                    m = re.search(r'<string name="base_url"[^>]*>([^<]+)</string>', open(os.path.join(dp, f)).read())
                    if m and os.path.relpath(os.path.join(dp, f), RES) not in self.manifest:
                        return m.group(1).rstrip('/') + '/'
        return 'http://127.0.0.1:8765/'

    def string_format(self, uses):
        n, kinds = 0, {}
        for key, jf, pos in uses:
            code = jf.code
            op, call = enclosing_call(code, pos)
            if op is None:
                continue
            args, close = call_args(code, op)
            extra = []
            if call in ('getString', 'getText') and len(args) > 1:
                extra = args[1:]
            elif call in ('getString', 'getText'):
                op2, call2 = enclosing_call(code, op - len(call))
                if op2 is not None and call2 == 'format':
                    a2, _ = call_args(code, op2)
                    i = next((k for k, a in enumerate(a2) if 'R.string' in a or re.search(lit_re(), a)), 0)
                    # only the format string itself takes arguments (String.format(fmt, ...) or
                    # String.format(locale, fmt, ...))
                    if i == 0 or (i == 1 and re.search(r'Locale|locale', a2[0])):
                        extra = a2[i + 1:]
            if len(extra) > n:
                n = len(extra)
            for i, e in enumerate(extra):
                e = e.strip()
                isint = bool(re.fullmatch(r'-?\d+|[\w$.()]+\.(size|length)\(\)|[\w$.]+\.length', e))
                m = re.fullmatch(r'[\w$]+', e)
                if m and not isint:
                    isint = bool(re.search(r'\b(int|long|short|byte)\s+' + re.escape(e) + r'\b', code))
                kinds.setdefault(i, set()).add('d' if isint else 's')
        return n, ['d' if kinds.get(i) == {'d'} else 's' for i in range(n)]

    def gen_strings(self, extra):
        lines = []
        for name, uses in list(self.used('string').items()) + [(k, []) for k in extra]:
            if self.skip('string', name) or name in [l[0] for l in lines]:
                continue
            lit = next((k[1] for k, jf, p in uses if k[0] == 'l'), None)
            text = self.names.lit_text.get(lit) if lit is not None else None
            if name in extra:
                text = extra[name]
            if text is None:
                text = STRING_TEXTS.get(name)
            if text is None:
                text = humanize(name)
                if 'url' in [w.lower() for w in words(name)]:
                    text = self.base_url() + ('' if name == 'base_url' else name.replace('_url', '').replace('_', '-'))
            n, kinds = self.string_format(uses) if uses else (0, [])
            if n and not re.search(r'%\d\$', text):
                text = text + ': ' + ', '.join('%%%d$%s' % (i + 1, kinds[i]) for i in range(n))
            lines.append((name, text))
        body = ''.join('    <string name="%s">%s</string>\n' % (n, xml_escape_text(t) if '%' not in t or re.search(r'%\d\$', t) else xml_escape_text(t)) for n, t in lines)
        self.counts['string'] = len(lines)
        return body

    # --- simple value types ----------------------------------------------------------------------
    def gen_values(self, typ, fn):
        lines = []
        for name, uses in self.used(typ).items():
            if self.skip(typ, name):
                continue
            lit = next((k[1] for k, jf, p in uses if k[0] == 'l'), None)
            v = self.names.lit_text.get(lit) if lit is not None else None
            lines.append((name, v if v is not None else fn(name)))
        self.counts[typ] = len(lines)
        return lines

    # --- styles ----------------------------------------------------------------------------------
    def gen_styles(self):
        out = []
        for name, uses in self.used('style').items():
            if self.skip('style', name):
                continue
            calls = set()
            for key, jf, pos in uses:
                op, call = enclosing_call(jf.code, pos)
                calls.add(call or '')
            low = name.lower()
            items = []
            if 'setSwitchTextAppearance' in calls or 'setTextAppearance' in calls or 'textappearance' in low:
                parent = 'TextAppearance.AppCompat'
                gone = 'gone' in low or 'one' in low.split('_')[-1:]
                items = [('android:textColor', '#9E9E9E' if gone else '#212121'), ('android:textSize', '12sp')]
            elif 'translucent' in low or ('Dialog' in calls and 'alert' not in low):
                parent = 'Theme.AppCompat.Light.Dialog'
                items = [('android:windowBackground', '@android:color/transparent'),
                         ('android:windowIsTranslucent', 'true'), ('android:windowNoTitle', 'true'),
                         ('android:backgroundDimEnabled', 'true')]
            else:
                parent = 'Theme.AppCompat.Light.Dialog.Alert'
                items = [('colorAccent', '#C27C0E'), ('android:textColorPrimary', '#212121')]
            out.append((name, parent, items, ', '.join(sorted(c for c in calls if c))))
        self.counts['style'] = len(out)
        return out

    # --- menus -----------------------------------------------------------------------------------
    def gen_menus(self, strings_extra):
        files = OrderedDict()
        for name, items in self.menus.items.items():
            if self.skip('menu', name):
                continue
            lines = ['<?xml version="1.0" encoding="utf-8"?>',
                     '<!-- Generated by tools/resgen.py; used by: %s -->' % ', '.join(sorted(set('%s (%s)' % (u[0].split('.')[-1], u[1]) for u in self.menus.users.get(name, []))))[:600],
                     '<menu xmlns:android="%s"' % ANDROID_NS,
                     '    xmlns:app="http://schemas.android.com/apk/res-auto">']
            for idn, info in items.items():
                sname = 'menu_item_' + idn
                if not self.skip('string', sname):
                    strings_extra[sname] = humanize(idn, {'action', 'menu', 'item', 'btn', 'id'})
                a = ['android:id="@+id/%s"' % idn, 'android:title="@string/%s"' % sname]
                if info.get('action_view'):
                    a.append('app:actionViewClass="%s"' % info['action_view'])
                    a.append('app:showAsAction="ifRoom|collapseActionView"')
                elif info.get('action_layout') is not None:
                    lname = 'resgen_action_%s_%s' % (name, idn)
                    lname = lname.lower()
                    self.action_layouts[lname] = info['action_layout']
                    a.append('app:actionLayout="@layout/%s"' % lname)
                    a.append('app:showAsAction="always"')
                else:
                    a.append('app:showAsAction="ifRoom"')
                lines.append('    <item\n        ' + '\n        '.join(a) + ' />')
            lines.append('</menu>')
            files['menu/%s.xml' % name] = '\n'.join(lines) + '\n'
        self.counts['menu'] = len(files)
        return files

    # --- layouts ---------------------------------------------------------------------------------
    def nav_setup(self, m, owners):
        """NavigationView menus and headers for the classes that own layout m."""
        nav = {}
        for v in m.views.values():
            bottom = bool(v.cls and not v.cls.startswith('fragment:') and
                          self.hier.isa(v.cls, 'com.google.android.material.bottomnavigation.BottomNavigationView'))
            if not (v.cls and not v.cls.startswith('fragment:') and
                    (bottom or self.hier.isa(v.cls, 'com.google.android.material.navigation.NavigationView'))):
                continue
            info = {}
            for owner in owners:
                t, bl = self.vbi.for_class(self.idx, owner)
                navvars = [b.field for b in bl if b.field and self.names.name('id', b.key) == v.name]
                for c in self.idx.cls(owner):
                    for recv, key, cls, pos, var in self.scan.fvb_calls(c.jf, c.start, c.end):
                        if self.names.name('id', key) == v.name and var:
                            navvars.append(var)
                if not navvars:
                    continue
                nv = '(?:' + '|'.join(re.escape(x) for x in set(navvars)) + ')'
                hviews = []
                for c in self.idx.cls(owner):
                    seg = c.jf.code[c.start:c.end]
                    for hm in re.finditer(r'([\w$]+)\s*=\s*' + nv + r'\s*\.\s*(?:getHeaderView|f)\s*\(\s*0\s*\)', seg):
                        hviews += self.scan.var_views(c.jf, hm.group(1), c.start + hm.start(), owner)
                    for hm in re.finditer(r'(?<![\w$.])([a-z][\w$]*)\s*\(\s*' + nv + r'\s*\.\s*(?:getHeaderView|f)\s*\(\s*0\s*\)\s*\)', seg):
                        hviews += self.scan.param_views(owner, hm.group(1), 0, 1, None)
                    if not bottom and re.search(nv + r'\s*\.\s*(?:getHeaderView|f)\s*\(\s*0\s*\)', seg):
                        info.setdefault('header', 'resgen_nav_header_' + m.name)
                if 'header' in info:
                    hm_ = self.layout_models.get(info['header']) or LayoutModel(info['header'])
                    hm_.users.append('header of NavigationView %s in %s' % (v.name, m.name))
                    for hv in hviews:
                        self.builder.add(hm_, self.names.name('id', hv.key), hv.cls, None, hv.clickable, hv.origin)
                    self.layout_models[info['header']] = hm_
                runtime = self.menus.nav_menus.get(owner)
                if not runtime and 'menu' not in info:
                    mname = ('resgen_bottom_nav_' if bottom else 'resgen_nav_') + m.name
                    items = OrderedDict()
                    for c in self.idx.cls(owner):
                        for key, pos in self.menus.item_ids(c):
                            meth = self.menus.method_name(c.jf, pos)
                            near = c.jf.code[max(0, pos - 60):pos]
                            if meth in ('onNavigationItemSelected', 'onNavigationItemReselected') or \
                                    re.search(nv + r'\s*\.\s*getMenu\s*\(\s*\)\s*\.\s*$', near):
                                items.setdefault(self.names.name('id', key), {})
                        for sm in re.finditer(nv + r'\s*\.\s*setSelectedItemId\s*\(\s*' + ID_TOKEN + r'\s*\)', c.jf.code[c.start:c.end]):
                            items.setdefault(self.names.name('id', id_key(sm.group(1))), {})
                    if bottom:
                        items = OrderedDict(list(items.items())[:5])
                    if items:
                        self.menus.items[mname] = items
                        self.menus.users[mname].append((owner, 'NavigationView app:menu'))
                        info['menu'] = mname
            if info:
                nav[v.name] = info
        return nav

    def parent_needs(self):
        """Views whose LayoutParams the code casts to (or replaces with) a given parent's kind."""
        needs = {}
        groups = ('android.widget.RelativeLayout', 'android.widget.FrameLayout',
                  'androidx.constraintlayout.widget.ConstraintLayout',
                  'androidx.coordinatorlayout.widget.CoordinatorLayout')
        pats = [(re.compile(r'\(\s*([\w.]+)\.LayoutParams\s*\)\s*((?:[\w$]+\.)*[\w$]+)\s*\.\s*getLayoutParams\s*\(\s*\)'), 2, 1),
                (re.compile(r'((?:[\w$]+\.)*[\w$]+)\s*\.\s*setLayoutParams\s*\(\s*new\s+([\w.]+)\.LayoutParams\s*\('), 1, 2)]
        pat3 = re.compile(r'((?:[\w$]+\.)*[\w$]+)\s*\.\s*setLayoutParams\s*\(\s*([\w$]+)\s*\)')
        for jf in self.idx.files:
            hits = []
            for p, vg, cg in pats:
                for m in p.finditer(jf.code):
                    hits.append((m.group(vg).split('.')[-1], m.group(cg), m.start()))
            for m in pat3.finditer(jf.code):
                ms, me = jf.method_range(m.start())
                dm = re.search(r'([\w.]+)\.LayoutParams\s+' + re.escape(m.group(2)) + r'\b', jf.code[ms:me])
                if dm:
                    hits.append((m.group(1).split('.')[-1], dm.group(1), m.start()))
            for var, pc, pos in hits:
                pcls = self.idx.resolve(jf, pc)
                if pcls not in groups:
                    continue
                keys = set()
                for c in jf.jclasses:
                    t, bl = self.vbi.for_class(self.idx, c.fqn)
                    keys |= {b.key for b in bl if b.field == var}
                for m in re.finditer(r'(?<![\w.$])' + re.escape(var) + r'\s*=\s*(?:\(\s*[\w.$]+\s*\)\s*)?(?:[\w$]+(?:\(\))?\s*\.\s*)*findViewById\s*\(\s*' + ID_TOKEN + r'\s*\)', jf.code):
                    k = id_key(m.group(1))
                    if k:
                        keys.add(k)
                for k in keys:
                    needs[self.names.name('id', k)] = pcls
        return needs

    def gen_layouts(self):
        self.needs = self.parent_needs()
        b = self.builder = LayoutBuilder(self)
        self.layout_models = OrderedDict()
        groups = OrderedDict()
        for key, uses in self.scan.uses.items():
            groups.setdefault(self.names.name('layout', key), []).extend(uses)
        for lname, uses in groups.items():
            self.layout_models[lname] = b.build(lname, uses)
        # containers the code puts fragments into: a FrameLayout with that id
        containers = defaultdict(set)
        for jf in self.idx.files:
            for m in re.finditer(r'\.\s*(?:replace|add)\s*\(\s*' + ID_TOKEN + r'\s*,', jf.code):
                c = jf.class_at(m.start())
                if c:
                    containers[c.fqn].add(self.names.name('id', id_key(m.group(1))))
        for owner, ids in containers.items():
            for lname, uses in groups.items():
                if any(u.owner == owner and u.kind.startswith('setContentView') for u in uses):
                    for n in ids:
                        b.add(self.layout_models[lname], n, 'android.widget.FrameLayout', None, False, 'fragment container')
        # fragments found by id (and not a container) go into the layouts their class sets as content
        for owner, k, fcls in self.scan.fragments:
            n = self.names.name('id', k)
            if n in containers.get(owner, ()) or fcls == 'androidx.fragment.app.Fragment':
                continue
            for lname, uses in groups.items():
                if any(u.owner == owner and u.kind.startswith('setContentView') for u in uses):
                    b.add(self.layout_models[lname], n, 'fragment:' + fcls, None, False, 'findFragmentById')
        navs = {}
        for lname, m in list(self.layout_models.items()):
            owners = sorted({u.owner for u in groups.get(lname, []) if u.owner and
                             (u.kind.startswith('setContentView') or u.kind.startswith('inflate into'))})
            navs[lname] = self.nav_setup(m, owners)
            navs[lname].update(NAV_VIEWS.get(lname, {}))
        files = OrderedDict()
        for lname, m in self.layout_models.items():
            if self.skip('layout', lname):
                continue
            b.finish(m)
            files['layout/%s.xml' % lname] = b.xml(m, navs.get(lname, {}))
        return files

    def gen_action_layouts(self, files):
        for lname, ids in self.action_layouts.items():
            if self.skip('layout', lname):
                continue
            m = LayoutModel(lname)
            m.users.append('menu item action view')
            for idn, cls in ids:
                self.builder.add(m, idn, cls, None, False, 'action view')
            self.builder.finish(m)
            m.root_cls = 'android.widget.FrameLayout'
            files['layout/%s.xml' % lname] = self.builder.xml(m, {})
            self.layout_models[lname] = m

    # --- everything ------------------------------------------------------------------------------
    def run(self):
        out = self.out
        self.action_layouts = OrderedDict()
        strings_extra = OrderedDict()
        layouts = self.gen_layouts()
        menus = self.gen_menus(strings_extra)
        self.gen_action_layouts(layouts)
        self.counts['layout'] = len(layouts)

        def values_file(body, comment):
            return ('<?xml version="1.0" encoding="utf-8"?>\n<!-- Generated by tools/resgen.py: %s -->\n'
                    '<resources>\n%s</resources>\n' % (comment, body))

        # ids: every id the code names, every literal id, every view and menu item id
        ids = OrderedDict()
        for name in self.used('id'):
            ids[name] = 1
        for items in self.menus.items.values():
            for n in items:
                ids[n] = 1
        for m in self.layout_models.values():
            for n in m.views:
                ids[n] = 1
        for n in ROOT_IDS.values():
            ids[n] = 1
        idl = [n for n in ids if n and not self.skip('id', n)]
        self.counts['id'] = len(idl)
        out['values/resgen_ids.xml'] = values_file(''.join('    <item type="id" name="%s" />\n' % n for n in idl),
                                                   'view and menu-item ids the code uses')
        out['values/resgen_strings.xml'] = values_file(self.gen_strings(strings_extra), 'texts the code uses')
        cl = self.gen_values('color', color_for)
        out['values/resgen_colors.xml'] = values_file(''.join('    <color name="%s">%s</color>\n' % c for c in cl), 'colours the code uses')
        dl = self.gen_values('dimen', dimen_for)
        out['values/resgen_dimens.xml'] = values_file(''.join('    <dimen name="%s">%s</dimen>\n' % d for d in dl), 'dimensions the code uses')
        bl = self.gen_values('bool', lambda n: 'false')
        out['values/resgen_bools.xml'] = values_file(''.join('    <bool name="%s">%s</bool>\n' % x for x in bl), 'flags the code reads (phone values)')
        il = self.gen_values('integer', lambda n: '1')
        if il:
            out['values/resgen_integers.xml'] = values_file(''.join('    <integer name="%s">%s</integer>\n' % x for x in il), 'integers the code reads')
        arrays = []
        for name, uses in self.used('array').items():
            if self.skip('array', name):
                continue
            calls = {enclosing_call(jf.code, p)[1] for k, jf, p in uses}
            lit = next((k[1] for k, jf, p in uses if k[0] == 'l'), None)
            vals = self.names.lit_text.get(lit)
            if 'getIntArray' in calls:
                vals = vals or [('#' + c) for c in PALETTE[:10]]
                items = ''.join('        <item>%d</item>\n' % (struct.unpack('>i', bytes.fromhex('FF' + c[1:]))[0]) for c in vals)
                arrays.append('    <integer-array name="%s">\n%s    </integer-array>\n' % (name, items))
            else:
                vals = vals or [humanize(name) + ' %d' % i for i in range(1, 4)]
                items = ''.join('        <item>%s</item>\n' % xml_escape_text(v) for v in vals)
                arrays.append('    <string-array name="%s">\n%s    </string-array>\n' % (name, items))
        self.counts['array'] = len(arrays)
        if arrays:
            out['values/resgen_arrays.xml'] = values_file(''.join(arrays), 'arrays the code reads')
        st = self.gen_styles()
        out['values/resgen_styles.xml'] = values_file(''.join(
            '    <!-- %s -->\n    <style name="%s" parent="%s">\n%s    </style>\n' % (
                calls, n, p, ''.join('        <item name="%s">%s</item>\n' % it for it in items))
            for n, p, items, calls in st), 'styles the code names')
        # public.xml: every literal id keeps its value
        pub = []
        for v in sorted({u[1][1] for u in self.refs.uses if u[1][0] == 'l'}):
            typ = TYPE_BYTES[(v >> 16) & 0xff]
            pub.append('    <public type="%s" name="%s" id="0x%08x" />\n' % (typ, self.names.lit[v], v))
        self.counts['public'] = len(pub)
        out['values/public.xml'] = values_file(''.join(pub), 'literal resource ids written in the Java code keep their values')
        out.update(menus)
        out.update(layouts)
        # drawables and mipmaps: a solid-colour PNG each; the placeholder the layouts show is a shape
        nd = 0
        for name in self.used('drawable'):
            if self.skip('drawable', name):
                continue
            out['drawable/%s.png' % name] = png_bytes(24, 24, drawable_color(name))
            nd += 1
        if not self.skip('drawable', PLACEHOLDER):
            out['drawable/%s.xml' % PLACEHOLDER] = ('<?xml version="1.0" encoding="utf-8"?>\n'
                '<!-- Generated by tools/resgen.py: the picture every generated ImageView shows -->\n'
                '<shape xmlns:android="%s" android:shape="rectangle">\n'
                '    <solid android:color="#B0BEC5" />\n    <size android:width="24dp" android:height="24dp" />\n'
                '</shape>\n' % ANDROID_NS)
            nd += 1
        self.counts['drawable'] = nd
        nm = 0
        for name in self.used('mipmap'):
            if self.skip('mipmap', name):
                continue
            out['mipmap/%s.png' % name] = png_bytes(48, 48, drawable_color(name))
            nm += 1
        self.counts['mipmap'] = nm
        for name in self.used('raw'):
            if self.skip('raw', name):
                continue
            out['raw/%s.json' % name] = json.dumps(LOTTIE_MIN) + '\n'
            self.counts['raw'] += 1

    # --- writing ---------------------------------------------------------------------------------
    def write(self, dry=False):
        old = read_manifest()
        new = {}
        written, kept, same, removed = [], [], [], []
        for rel, data in self.out.items():
            if isinstance(data, str):
                data = data.encode('utf-8')
            path = os.path.join(RES, rel)
            if rel in KEEP:
                kept.append(rel + ' (KEEP)')
                continue
            if os.path.exists(path):
                cur = open(path, 'rb').read()
                if rel not in old:
                    kept.append(rel + ' (not generated)')
                    continue
                if sha(cur) != old[rel]:
                    kept.append(rel + ' (hand-edited)')
                    new[rel] = old[rel]
                    continue
                if cur == data:
                    same.append(rel)
                    new[rel] = sha(data)
                    continue
            if not dry:
                os.makedirs(os.path.dirname(path), exist_ok=True)
                open(path, 'wb').write(data)
            new[rel] = sha(data)
            written.append(rel)
        for rel, h in old.items():
            if rel in self.out or rel in KEEP:
                continue
            path = os.path.join(RES, rel)
            if os.path.exists(path) and sha(open(path, 'rb').read()) == h:
                if not dry:
                    os.remove(path)
                removed.append(rel)
            elif os.path.exists(path):
                kept.append(rel + ' (hand-edited, no longer generated)')
                new[rel] = h
        if not dry:
            with open(MANIFEST, 'w') as f:
                json.dump(new, f, indent=0, sort_keys=True)
        return written, kept, same, removed


LOTTIE_MIN = {"v": "5.7.4", "fr": 30, "ip": 0, "op": 30, "w": 100, "h": 100, "nm": "placeholder", "ddd": 0,
              "assets": [], "layers": [{"ddd": 0, "ind": 1, "ty": 1, "nm": "solid", "sr": 1,
                                        "ks": {"o": {"a": 0, "k": 100}, "r": {"a": 0, "k": 0},
                                               "p": {"a": 0, "k": [50, 50, 0]}, "a": {"a": 0, "k": [50, 50, 0]},
                                               "s": {"a": 0, "k": [100, 100, 100]}},
                                        "ao": 0, "sw": 100, "sh": 100, "sc": "#f5a623", "ip": 0, "op": 30,
                                        "st": 0, "bm": 0}]}


def main():
    dry = '--dry-run' in sys.argv
    rep = None
    if '--report' in sys.argv:
        rep = sys.argv[sys.argv.index('--report') + 1]
    g = Gen()
    g.run()
    written, kept, same, removed = g.write(dry)
    lines = ['resgen: %d written, %d unchanged, %d kept, %d removed%s' % (
        len(written), len(same), len(kept), len(removed), ' (dry run)' if dry else '')]
    lines.append('counts: ' + ', '.join('%s %d' % kv for kv in sorted(g.counts.items())))
    for k in kept:
        lines.append('kept: ' + k)
    if g.refs.odd_literals:
        lines.append('literals with a type byte outside the table: %s' % g.refs.odd_literals)
    detail = []
    for lname, m in g.layout_models.items():
        for c in m.conflicts:
            detail.append('layout %s: %s' % (lname, c))
        if not m.views:
            detail.append('layout %s: no views looked up (%s)' % (lname, '; '.join(m.users)[:200]))
    for v in sorted(g.names.lit):
        detail.append('literal 0x%08x -> %s/%s (%s)' % (v, TYPE_BYTES[(v >> 16) & 0xff], g.names.lit[v], g.names.how.get(v, '')))
    print('\n'.join(lines))
    if rep:
        open(rep, 'w').write('\n'.join(lines + detail) + '\n')


if __name__ == '__main__':
    main()
