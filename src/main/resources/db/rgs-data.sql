-- Seed data: one operator with its end points, one skin, the channels, presentation and
-- technology types, currencies and denominations, one game with its pay model and config text,
-- a lottery game, one player with a session, a finished, a partly paid out and an in-progress
-- (lottery) game transaction, the player's input and persistent data, a jackpot win and
-- the mail templates of the jackpot win events.

INSERT INTO operator (operator_code, operator_name) VALUES ('OPR1', 'Demo Operator');
INSERT INTO operator_end_point (oper_config_id, operator_code, end_point_name, host_name, port, ep_state, ep_state_change_dt)
  VALUES (1, 'OPR1', 'WALLET', '127.0.0.1', 18081, 'U', TIMESTAMP '2026-01-01 00:00:00');
INSERT INTO operator_end_point (oper_config_id, operator_code, end_point_name, host_name, port, ep_state, ep_state_change_dt)
  VALUES (2, 'OPR1', 'JACKPOT', '127.0.0.1', 18082, 'D', TIMESTAMP '2026-01-02 00:00:00');

INSERT INTO skin (skin_code, operator_code, skin_name, unique_name, enabled_ind) VALUES ('SKN1', 'OPR1', 'Demo Skin', 'demo-skin', 'Y');

INSERT INTO channel (channel_code, channel_desc) VALUES ('INT', 'Internet');
INSERT INTO channel (channel_code, channel_desc) VALUES ('TAB', 'Tablet');
INSERT INTO channel (channel_code, channel_desc) VALUES ('MOB', 'Mobile');
INSERT INTO presentation_type (pres_type_code, pres_type_desc) VALUES ('STD', 'Standard');
INSERT INTO presentation_type (pres_type_code, pres_type_desc) VALUES ('MIN', 'Mini');
INSERT INTO technology_type (tech_code, tech_desc, tech_integration_type) VALUES ('HTML', 'HTML5', 'LEGACY');
INSERT INTO technology_type (tech_code, tech_desc, tech_integration_type) VALUES ('FLSH', 'Flash', 'LEGACY');
INSERT INTO skin_channel (skin_code, channel_code) VALUES ('SKN1', 'INT');
INSERT INTO skin_channel (skin_code, channel_code) VALUES ('SKN1', 'MOB');

INSERT INTO currency (currency_code, currency_name, iso_numeric_id, exchange_rate, award_cap_amt) VALUES ('USD', 'US Dollar', 840, 1, 250000);
INSERT INTO currency (currency_code, currency_name, iso_numeric_id, exchange_rate, award_cap_amt) VALUES ('EUR', 'Euro', 978, 1.1, 200000);
INSERT INTO skin_currency (skin_currency_id, skin_code, currency_code, award_cap_amt, tier_threshold_amt) VALUES (1, 'SKN1', 'USD', 100000, 600);
INSERT INTO denom (denom_id, currency_code, minimum_bet, description) VALUES (1, 'USD', 0.01, '1 cent');
INSERT INTO denom (denom_id, currency_code, minimum_bet, description) VALUES (2, 'USD', 0.25, '25 cents');
INSERT INTO denom (denom_id, currency_code, minimum_bet, description) VALUES (3, 'EUR', 0.10, '10 cents');

INSERT INTO game (game_id, game_family_cd, game_nbr, game_name, game_desc, game_height_pixels, game_width_pixels,
    meter_height_pixels, meter_width_pixels, jackpot_id, jackpot_type, prev_state_load_ind, studio, game_folder, game_type,
    game_options, game_logic_version, game_eng_version, lottery_product_id, organization_name, game_group, game_version,
    skb_gateway_version, themes, languages, consoles, game_status)
  VALUES (100, '0001', 1, 'Lucky Sevens', 'Five reel slot', 600, 800, 60, 800, 'JP-100', 'MLP', 'Y', 'Demo Studio',
    'luckysevens', 'S', 'sidebet', '1.0', 2, 7, 'Demo Games', 'Classic', '1.2', '1.0', 'fruit', 'en,de', 'default', 'E');

INSERT INTO paymodel (paymodel_id, paymodel_name, game_id, software_id, reveal_id, reveal_version_id, hi_bet_hold_pct,
    lo_bet_hold_pct, hi_bet_sd_pct, lo_bet_sd_pct, paymodel_xml, init_xml, pay_help_xml, thresh_coins_nbr, conf_level_pct,
    fixed_min_max_ind, min_coins_nbr, max_coins_nbr, max_main_bet_win, max_side_bet_win, paylines, jackpot_type_flg)
  VALUES (200, 'Lucky Sevens 96', 100, '200-0001-001', 1, 1, 4.5, 3.5, 1.2, 1.1, '<paymodel id="200"/>', '<init/>',
    '<payhelp/>', 10, 95.5, 'N', 1, 100, 250000, 1000, '20', 'L');

INSERT INTO game (game_id, game_family_cd, game_nbr, game_name, game_desc, game_type, game_logic_version, lottery_product_id,
    organization_name, game_version, game_status)
  VALUES (101, '0002', 2, 'Lucky Lotto', 'Instant lottery', 'L', '1.0', 8, 'Demo Games', '1.0', 'E');
INSERT INTO paymodel (paymodel_id, paymodel_name, game_id, software_id, reveal_id, reveal_version_id, hi_bet_hold_pct,
    lo_bet_hold_pct, hi_bet_sd_pct, lo_bet_sd_pct, paymodel_xml, init_xml, pay_help_xml, thresh_coins_nbr, conf_level_pct,
    fixed_min_max_ind, min_coins_nbr, max_coins_nbr, max_main_bet_win, max_side_bet_win, paylines, jackpot_type_flg)
  VALUES (201, 'Lucky Lotto', 101, 'LOTTO-1', 2, 1, 40, 40, 0, 0, '<paymodel id="201"/>', '<init/>', '<payhelp/>', 1, 99,
    'Y', 1, 1, 10000, 0, '1', 'N');

INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, channel_code, pres_type_code, tech_code, currency_code,
    denom_id, min_bet_amt, max_bet_amt, min_side_bet_amt, max_side_bet_amt, bet_increments, default_spot,
    default_bet_multiplier, enable_freespin, group_instance_id, enabled_ind, effective_date, end_date)
  VALUES (300, 'SKN1', 200, 'INT', 'STD', 'HTML', 'USD', 1, 0.2, 100, 0, 10, '20,40,100,200', '1', 1, 'Y', 'GRP-1', 'Y',
    TIMESTAMP '2026-01-01 00:00:00', NULL);
INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, channel_code, pres_type_code, tech_code, currency_code,
    denom_id, min_bet_amt, max_bet_amt, min_side_bet_amt, max_side_bet_amt, bet_increments, default_spot,
    default_bet_multiplier, enable_freespin, group_instance_id, enabled_ind, effective_date, end_date)
  VALUES (301, 'SKN1', 200, 'MOB', 'STD', 'HTML', 'USD', 1, 0.2, 50, 0, 5, '20,40,100', '1', 2, 'N', 'GRP-1', 'Y',
    TIMESTAMP '2026-01-01 00:00:00', NULL);
INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, channel_code, pres_type_code, tech_code, currency_code,
    denom_id, min_bet_amt, max_bet_amt, enabled_ind, effective_date)
  VALUES (302, 'SKN1', 201, 'INT', 'STD', 'HTML', 'USD', 2, 1, 1, 'Y', TIMESTAMP '2026-01-01 00:00:00');
INSERT INTO bet_multiplier (bet_multiplier_id, selection_game_id, bet_multiplier, band_instance_id) VALUES (400, 300, 1, 'BAND-1');
INSERT INTO bet_multiplier (bet_multiplier_id, selection_game_id, bet_multiplier, band_instance_id) VALUES (401, 300, 2, 'BAND-2');
INSERT INTO bet_multiplier (bet_multiplier_id, selection_game_id, bet_multiplier, band_instance_id) VALUES (402, 301, 1, 'BAND-1');

INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)
  VALUES (1, 100, 'en', 'HTML', 'GAME', 'Lucky Sevens config', '<config><reels>5</reels></config>');
INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)
  VALUES (2, NULL, 'en', 'HTML', 'CHST', 'Common game history', '<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:ld="xalan://com.mitatia.rgs.util.game.transform.LuckyDrawTranslations" exclude-result-prefixes="ld"><xsl:output method="html"/><xsl:template match="/history"><h1><xsl:value-of select="@game"/></h1><xsl:for-each select="pay"><p><xsl:value-of select="ld:xlatePaylineOut(string(@name))"/></p></xsl:for-each></xsl:template></xsl:stylesheet>');
INSERT INTO transform (transform_id, game_id, transform_type, client_type, transform)
  VALUES (1, NULL, 'GHST', 'HTML', '<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:ld="xalan://com.mitatia.rgs.util.game.transform.LuckyDrawTranslations" exclude-result-prefixes="ld"><xsl:output method="html"/><xsl:template match="/history"><h1><xsl:value-of select="@game"/></h1><xsl:for-each select="pay"><p><xsl:value-of select="ld:xlatePaylineOut(string(@name))"/></p></xsl:for-each></xsl:template></xsl:stylesheet>');
INSERT INTO transform (transform_id, game_id, transform_type, client_type, transform)
  VALUES (3, NULL, 'CCFR', 'HTML', '<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"><xsl:template name="formatCurrency"><xsl:param name="amount"/><xsl:value-of select="format-number($amount, ''#,##0.00'')"/></xsl:template></xsl:stylesheet>');
INSERT INTO transform (transform_id, game_id, transform_type, client_type, transform)
  VALUES (2, 100, 'CPAY', 'HTML', '<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"/>');

INSERT INTO system_setting (only_one_row, def_currency_code, max_console_height, max_console_width, def_language_code,
    max_login_fails_minutes, max_login_fails_freq, max_reset_passwd_minutes, max_reset_passwd_freq, change_passwd_days,
    allow_fund_xfer_ind, disable_rgs_ind, game_play_state_ind, void_incomplete_txn_days, minute_txn_lock_num, update_tm,
    update_user_id, rgs_version_str, phone_number, email)
  VALUES ('Y', 'USD', 768, 1024, 'en', 30, 5, 60, 3, 90, 'Y', 'N', 'E', 30, 5, TIMESTAMP '2026-01-01 00:00:00', 1, '9.0',
    '+1 555 0100', 'support@rgs.example');

INSERT INTO player (player_id, skin_code, unique_id_str, capitalized_unique_id, country_code, currency_code, language_code,
    balance, create_dt, update_dt)
  VALUES (1, 'SKN1', 'player1', 'PLAYER1', 'US', 'USD', 'en', 500, TIMESTAMP '2026-01-01 10:00:00', TIMESTAMP '2026-01-01 10:00:00');

INSERT INTO player_session (session_id, player_id, session_status, start_dt, end_dt, update_dt, ip_address, app_session_id,
    secure_token, denom_id, game_id, stake_limit, loss_limit, verification_id, partition_date, loss_limit_expiration,
    terminal_id, language_code, software_id, channel_code, integration_mode, pres_type_code, spin_type, freespin_pay_lines,
    freespin_bet_per_line, freespin_token, tech_code)
  VALUES (10, 1, 'A', TIMESTAMP '2026-01-05 09:00:00', NULL, TIMESTAMP '2026-01-05 09:30:00', '127.0.0.1', 'APP-10',
    'TOKEN-10', 1, 100, 100, 200, 0, DATE '2026-01-05', 0, 'T1', 'en', '200-0001-001', 'INT', 'XT1', 'STD', 'C', 0, 0, NULL, 'HTML');

INSERT INTO game_txn (game_txn_id, session_id, player_id, paymodel_id, denom_id, txn_type, txn_status_code, min_bet_amt,
    total_wager_amt, total_payout_amt, play_mode, start_dt, end_dt, update_dt, partition_date, auto_complete_status,
    gip_action_days_num, jackpot_win_cnt)
  VALUES (20, 10, 1, 200, 1, 'GAME', 'COMP', 0.2, 2, 5, 'C', TIMESTAMP '2026-01-05 09:05:00', TIMESTAMP '2026-01-05 09:05:10',
    TIMESTAMP '2026-01-05 09:05:10', DATE '2026-01-05', NULL, NULL, 0);
INSERT INTO game_txn (game_txn_id, session_id, player_id, paymodel_id, denom_id, txn_type, txn_status_code, min_bet_amt,
    total_wager_amt, total_payout_amt, play_mode, start_dt, end_dt, update_dt, partition_date, auto_complete_status,
    gip_action_days_num, jackpot_win_cnt)
  VALUES (21, 10, 1, 200, 1, 'GAME', 'PPP', 0.2, 1, 0.5, 'C', TIMESTAMP '2026-01-05 09:10:00', NULL,
    TIMESTAMP '2026-01-05 09:10:05', DATE '2026-01-05', 'N', 3, 0);
INSERT INTO game_outcome (outcome_id, game_txn_id, outcome_nbr, outcome_xml, outcome_xml_blob, jackpot_payout_xml, create_dt)
  VALUES ('OUT-20-1', 20, 1, '<outcome txn="20" nbr="1"/>', NULL, '<jackpotPayout/>', TIMESTAMP '2026-01-05 09:05:05');
INSERT INTO game_outcome (outcome_id, game_txn_id, outcome_nbr, outcome_xml, outcome_xml_blob, jackpot_payout_xml, create_dt)
  VALUES ('OUT-20-2', 20, 2, '<outcome txn="20" nbr="2"/>', NULL, NULL, TIMESTAMP '2026-01-05 09:05:10');
INSERT INTO game_outcome (outcome_id, game_txn_id, outcome_nbr, outcome_xml, outcome_xml_blob, jackpot_payout_xml, create_dt)
  VALUES ('OUT-21-1', 21, 1, '<outcome txn="21" nbr="1"/>', NULL, NULL, TIMESTAMP '2026-01-05 09:10:05');
INSERT INTO game_txn (game_txn_id, session_id, player_id, paymodel_id, denom_id, txn_type, txn_status_code, min_bet_amt,
    total_wager_amt, total_payout_amt, play_mode, start_dt, end_dt, update_dt, partition_date, auto_complete_status,
    gip_action_days_num, jackpot_win_cnt)
  VALUES (22, 10, 1, 201, 2, 'GAME', 'PROG', 1, 1, 0, 'C', TIMESTAMP '2026-01-05 09:20:00', NULL,
    TIMESTAMP '2026-01-05 09:20:00', DATE '2026-01-05', 'N', NULL, 0);
INSERT INTO game_outcome (outcome_id, game_txn_id, outcome_nbr, outcome_xml, outcome_xml_blob, jackpot_payout_xml, create_dt)
  VALUES ('OUT-22-1', 22, 1, '<outcome txn="22" nbr="1"/>', NULL, NULL, TIMESTAMP '2026-01-05 09:20:00');
INSERT INTO persistent_data (player_id, game_id, outcome_id, outcome_xml) VALUES (1, 100, 'OUT-20-2', '<persistent level="3"/>');

INSERT INTO player_input (player_id, paymodel_id, denom_id, channel_code, pres_type_code, tech_code, player_input)
  VALUES (1, 200, 1, 'INT', 'STD', 'HTML', '<input lines="20" bet="0.2"/>');

INSERT INTO jackpot_win (jackpot_txn_id, game_txn_id, session_id, outcome_id, player_id, skin_code, win_time, win_amt, paid_amt,
    prts_win_amt, currency_code, jackpot_type_flg, jps_band_instance_id, jps_level, jps_cycle_id, jackpot_id, new_win_ind,
    jps_win_status, notification_sent_flag, cs_verified_ind, gs_verified_ind, mgmt_verified_ind, approved_by, reason,
    update_dt, update_user_id)
  VALUES (30, 20, 10, 'OUT-20-1', 1, 'SKN1', TIMESTAMP '2026-01-05 09:05:05', 1500, 0, 0, 'USD', 'L', 'BAND-1', 1, 77,
    'JP-100', 'Y', 'Pending', 'N', 'N', 'N', 'N', NULL, NULL, TIMESTAMP '2026-01-05 09:05:05', 1);

-- A PowerBucks win waiting for approval (the admin console's jackpot approvals).
INSERT INTO jackpot_win (jackpot_txn_id, game_txn_id, session_id, outcome_id, player_id, skin_code, win_time, win_amt,
    currency_code, jackpot_type_flg, jackpot_id, jps_win_status, update_dt, update_user_id)
  VALUES (50, 22, 10, 'OUT-22-1', 1, 'SKN1', TIMESTAMP '2026-01-05 09:20:00', 250, 'USD', 'P', 'PB-1', 'Pending',
    TIMESTAMP '2026-01-05 09:20:00', 1);

INSERT INTO mail_template (template_id, template_name, enabled_ind, from_addr, subject, body, send_to_type_flg)
  VALUES (1, 'RGS: URGENT - RGS POWERBUCKS WIN!', 'Y', 'rgs@rgs.example', 'URGENT - __SKINCODE__ POWERBUCKS WIN',
    'Player __UNIQUEIDENTIFIER__ won __POWERBUCKSAMOUNT__ __CURRENCYCODE__ on __SKINNAME__. Support: __PHONENUMBER__', 'S');
INSERT INTO mail_template (template_id, template_name, enabled_ind, from_addr, subject, body, send_to_type_flg)
  VALUES (2, 'RGS: URGENT - RGS POWERBUCKS WIN - ALL CASINOS', 'N', 'rgs@rgs.example', 'URGENT - POWERBUCKS WIN',
    'Disabled template.', 'S');
INSERT INTO mail_template (template_id, template_name, enabled_ind, from_addr, subject, body, send_to_type_flg)
  VALUES (3, 'RGS: RESET PASSWORD - TEMPORARY PASSWORD', 'Y', 'rgs@rgs.example', 'RGS console password reset',
    'Dear __FIRSTNAME__ __LASTNAME__, your temporary password is __TEMPORARYPASSWORD__', 'U');
INSERT INTO mail_cc_addr (template_id, send_to_type_flg, skin_code, cc_addr, bcc_addr) VALUES (1, 'S', 'SKN1', 'ops@rgs.example', NULL);
INSERT INTO mail_cc_addr (template_id, send_to_type_flg, skin_code, cc_addr, bcc_addr) VALUES (1, 'S', NULL, NULL, 'audit@rgs.example');

-- Admin console. Passwords are stored as the Base64 SHA-256 digest (security section of
-- gameconfig.xml): admin / admin123, ops / ops123.
UPDATE currency SET sort_order_nbr = 1 WHERE currency_code = 'USD';
UPDATE currency SET sort_order_nbr = 2 WHERE currency_code = 'EUR';
INSERT INTO admin_user_status (status_code, status_desc) VALUES ('ACTV', 'Active');
INSERT INTO admin_user_status (status_code, status_desc) VALUES ('SUSP', 'Suspended');
INSERT INTO admin_user_status (status_code, status_desc) VALUES ('LOCK', 'Locked');
INSERT INTO admin_user (admin_user_id, username, password, email, first_name, last_name, operator_code)
  VALUES (1, 'admin', 'JAvlGPq9JyTdtvBO6x2llnRI1+gxwIyPqCKAn3THIKk=', 'admin@rgs.example', 'System', 'Admin', NULL);
INSERT INTO admin_user (admin_user_id, username, password, email, first_name, last_name, operator_code)
  VALUES (2, 'ops', 'Ni5PIywPL7EQrGUjOLPyDSuZ2x58ASt+szgvJ6MIYlE=', 'ops@rgs.example', 'Operator', 'Support', 'OPR1');
INSERT INTO admin_permission (perm_id, perm_name, display_name, client_type) VALUES (1, 'CASINO_ADMIN', 'Casino administration', 'N');
INSERT INTO admin_permission (perm_id, perm_name, display_name, client_type) VALUES (2, 'USER_ADMIN', 'User management', 'N');
INSERT INTO admin_permission (perm_id, perm_name, display_name, client_type) VALUES (3, 'PLAYER_SEARCH', 'Player activity search', 'N');
INSERT INTO admin_group (group_id, group_name, group_desc) VALUES (1, 'Administrators', 'Full access');
INSERT INTO admin_group (group_id, group_name, group_desc) VALUES (2, 'Support', 'Player activity');
UPDATE admin_group SET dn = 'cn=RGS Support,ou=Groups,dc=rgs,dc=example', object_sid = 'S-1-5-21-1-2-3-1100' WHERE group_id = 2;
INSERT INTO admin_group_permission (group_id, perm_id) VALUES (1, 1);
INSERT INTO admin_group_permission (group_id, perm_id) VALUES (1, 2);
INSERT INTO admin_group_permission (group_id, perm_id) VALUES (2, 3);
INSERT INTO admin_user_group (admin_user_id, group_id) VALUES (1, 1);
INSERT INTO admin_user_group (admin_user_id, group_id) VALUES (2, 2);
INSERT INTO admin_user_permission (admin_user_id, perm_id) VALUES (2, 1);
INSERT INTO admin_user_skin (admin_user_id, skin_code) VALUES (1, 'SKN1');
INSERT INTO admin_user_skin (admin_user_id, skin_code) VALUES (2, 'SKN1');
INSERT INTO skin_channel_mode (skin_code, channel_code, integration_code) VALUES ('SKN1', 'INT', 'XT1');
INSERT INTO skin_channel_mode (skin_code, channel_code, integration_code) VALUES ('SKN1', 'MOB', 'XT2');
INSERT INTO vendor (vendor_id, vendor_name, vendor_type_code) VALUES (1, 'Quova', 'IP');
INSERT INTO vendor (vendor_id, vendor_name, vendor_type_code) VALUES (2, 'Tyntec', 'MOB');
INSERT INTO vendor (vendor_id, vendor_name, vendor_type_code) VALUES (99, 'NO_VENDOR', 'LOC');
INSERT INTO vendor_state (vendor_id, country_code, state_code, state_short_name) VALUES (1, 'US', 'NV', 'NV');
-- The integration of SKN1: INT calls end point WALLET in XT1, MOB end point WALLET2 in XT2, each
-- with its XT methods over REST (v1).
INSERT INTO operator_end_point (oper_config_id, operator_code, end_point_name, host_name, port, ep_state, ep_state_change_dt)
  VALUES (3, 'OPR1', 'WALLET2', '127.0.0.1', 18088, 'U', TIMESTAMP '2026-01-01 00:00:00');
UPDATE skin_channel_mode SET oper_config_id = 1 WHERE skin_code = 'SKN1' AND channel_code = 'INT';
UPDATE skin_channel_mode SET oper_config_id = 3 WHERE skin_code = 'SKN1' AND channel_code = 'MOB';
INSERT INTO ws_channel (ws_channel_id, oper_config_id, method_name, uri_str, ws_user, ws_password, version_name, ws_impl_type, request_timeout)
  VALUES (1, 1, 'xt1Init', 'xt/xt1Init', 'rgs', 'secret', 'V1', 'XT1_V1_REST', 5000);
INSERT INTO ws_channel (ws_channel_id, oper_config_id, method_name, uri_str, ws_user, ws_password, version_name, ws_impl_type, request_timeout)
  VALUES (2, 1, 'xt1Play', 'xt/xt1Play', 'rgs', 'secret', 'V1', 'XT1_V1_REST', 5000);
INSERT INTO ws_channel (ws_channel_id, oper_config_id, method_name, uri_str, ws_user, ws_password, version_name, ws_impl_type, request_timeout)
  VALUES (3, 1, 'xt1GetPlayerBalance', 'xt/xt1GetPlayerBalance', 'rgs', 'secret', 'V1', 'XT1_V1_REST', 5000);
INSERT INTO ws_channel (ws_channel_id, oper_config_id, method_name, uri_str, ws_user, ws_password, version_name, ws_impl_type, request_timeout)
  VALUES (4, 1, 'xt1HeartBeat', 'xt/xt1HeartBeat', 'rgs', 'secret', 'V1', 'XT1_V1_REST', 5000);
INSERT INTO ws_channel (ws_channel_id, oper_config_id, method_name, uri_str, ws_user, ws_password, version_name, ws_impl_type, request_timeout)
  VALUES (5, 3, 'xt2Init', 'xt/xt2Init', 'rgs', 'secret', 'V1', 'XT2_V1_REST', 5000);
INSERT INTO ws_channel (ws_channel_id, oper_config_id, method_name, uri_str, ws_user, ws_password, version_name, ws_impl_type, request_timeout)
  VALUES (6, 3, 'xt2Play', 'xt/xt2Play', 'rgs', 'secret', 'V1', 'XT2_V1_REST', 5000);
INSERT INTO ws_channel (ws_channel_id, oper_config_id, method_name, uri_str, ws_user, ws_password, version_name, ws_impl_type, request_timeout)
  VALUES (7, 3, 'xt2GetPlayerBalance', 'xt/xt2GetPlayerBalance', 'rgs', 'secret', 'V1', 'XT2_V1_REST', 5000);
INSERT INTO ws_channel (ws_channel_id, oper_config_id, method_name, uri_str, ws_user, ws_password, version_name, ws_impl_type, request_timeout)
  VALUES (8, 3, 'xt2HeartBeat', 'xt/xt2HeartBeat', 'rgs', 'secret', 'V1', 'XT2_V1_REST', 5000);
-- Game lists (web services): the Flash (FLSH) client's languages of the two games.
INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)
  VALUES (900, 100, 'en', 'FLSH', 'GAME', 'Lucky Sevens config', '<config><reels>5</reels></config>');
INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)
  VALUES (901, 101, 'en', 'FLSH', 'GAME', 'Lucky Lotto config', '<config/>');
-- Admin console: a player with a game in progress (1000) and a pending XT game
-- transaction (1001), which the admin voids (PlayerSessionService, XTReconcileImpl)
INSERT INTO player (player_id, skin_code, unique_id_str, capitalized_unique_id, country_code, currency_code, language_code,
    balance, create_dt, update_dt)
  VALUES (1000, 'SKN1', 'player1000', 'PLAYER1000', 'US', 'USD', 'en', 100, TIMESTAMP '2026-01-01 10:00:00', TIMESTAMP '2026-01-01 10:00:00');
INSERT INTO player_session (session_id, player_id, session_status, start_dt, end_dt, update_dt, ip_address, app_session_id,
    secure_token, denom_id, game_id, partition_date, language_code, software_id, channel_code, integration_mode,
    pres_type_code, spin_type, tech_code)
  VALUES (1000, 1000, 'A', TIMESTAMP '2026-01-06 09:00:00', NULL, TIMESTAMP '2026-01-06 09:00:00', '127.0.0.1', 'APP-1000',
    'TOKEN-1000', 1, 100, DATE '2026-01-06', 'en', '200-0001-001', 'INT', 'XT1', 'STD', 'W', 'HTML');
INSERT INTO game_txn (game_txn_id, session_id, player_id, paymodel_id, denom_id, txn_type, txn_status_code, min_bet_amt,
    total_wager_amt, total_payout_amt, play_mode, start_dt, end_dt, update_dt, partition_date, auto_complete_status,
    gip_action_days_num, jackpot_win_cnt)
  VALUES (1000, 1000, 1000, 200, 1, 'GAME', 'PROG', 0.2, 1, 0, 'C', TIMESTAMP '2026-01-06 09:05:00', NULL,
    TIMESTAMP '2026-01-06 09:05:00', DATE '2026-01-06', 'N', NULL, 0);
INSERT INTO game_txn (game_txn_id, session_id, player_id, paymodel_id, denom_id, txn_type, txn_status_code, min_bet_amt,
    total_wager_amt, total_payout_amt, play_mode, start_dt, end_dt, update_dt, partition_date, auto_complete_status,
    gip_action_days_num, jackpot_win_cnt)
  VALUES (1001, 1000, 1000, 200, 1, 'GAME', 'PEND', 0.2, 2, 0, 'C', TIMESTAMP '2026-01-06 09:10:00', NULL,
    TIMESTAMP '2026-01-06 09:10:00', DATE '2026-01-06', 'N', NULL, 0);
-- Game lists: the Flash client of INT/STD (the lists' window sizes and V1/V2 use it) for both pay
-- models (Coin Toss: at the end), and the lottery selection's default spot and price (V6/V7 read them for lottery games).
INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, channel_code, pres_type_code, tech_code, currency_code,
    denom_id, min_bet_amt, max_bet_amt, min_side_bet_amt, max_side_bet_amt, bet_increments, default_spot,
    default_bet_multiplier, enabled_ind, effective_date)
  VALUES (900, 'SKN1', 200, 'INT', 'STD', 'FLSH', 'USD', 1, 0.2, 100, 0, 10, '20,40,100,200', '1', 1, 'Y', TIMESTAMP '2026-01-01 00:00:00');
INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, channel_code, pres_type_code, tech_code, currency_code,
    denom_id, min_bet_amt, max_bet_amt, default_spot, default_bet_multiplier, enabled_ind, effective_date)
  VALUES (901, 'SKN1', 201, 'INT', 'STD', 'FLSH', 'USD', 2, 1, 1, '1', 1, 'Y', TIMESTAMP '2026-01-01 00:00:00');
UPDATE selection_game SET default_spot = '1', default_bet_multiplier = 1 WHERE selection_game_id = 302;
-- The reference data of the cache source: SKN1's regulator REG1, which allows
-- the games of SKN1 (Coin Toss, 200-1001-001) in INT and MOB but the lottery
-- only in INT; SKN1's settings as the XML game data has them; the
-- skin channels' ids and support contact; SKN1 takes players from the US (Nevada of its states)
-- and GB with both games and USD; languages; a trusted proxy of OPR1; SKN1 refuses "private"
-- anonymizers; the large win threshold of pay model 200 in USD; the total bets of selection 300
-- with their jackpot bands; a version 2 console of SKN1/INT/STD/HTML; the fund types of end
-- points 1 and 3.
INSERT INTO regulator (regulator_code, txn_delay, txn_delay_ind, cdn_enabled_ind, auto_spin_ind, single_rtp)
  VALUES ('REG1', 0, 'N', 'N', 'Y', 'N');
INSERT INTO regulator_game (regulator_code, channel_code, software_id) VALUES ('REG1', 'INT', '200-0001-001');
INSERT INTO regulator_game (regulator_code, channel_code, software_id) VALUES ('REG1', 'INT', 'LOTTO-1');
INSERT INTO regulator_game (regulator_code, channel_code, software_id) VALUES ('REG1', 'MOB', '200-0001-001');
INSERT INTO regulator_game (regulator_code, channel_code, software_id) VALUES ('REG1', 'INT', '200-1001-001');
INSERT INTO regulator_game (regulator_code, channel_code, software_id) VALUES ('REG1', 'MOB', '200-1001-001');
UPDATE skin SET regulator_code = 'REG1', free_play_credit_amt = 1000, default_buyin_amt = 100, acp_unknown_ip_ind = 'Y',
    acp_aol_ip_ind = 'Y', allow_fpy_all_juris = 'Y' WHERE skin_code = 'SKN1';
UPDATE skin_channel SET skin_channel_id = 500, cs_phone_nbr = '555-0100', cs_email = 'support@demo.invalid'
  WHERE skin_code = 'SKN1' AND channel_code = 'INT';
UPDATE skin_channel SET skin_channel_id = 501, cs_phone_nbr = '555-0100', cs_email = 'support@demo.invalid'
  WHERE skin_code = 'SKN1' AND channel_code = 'MOB';
INSERT INTO country (country_code, country_name) VALUES ('US', 'United States');
INSERT INTO country (country_code, country_name) VALUES ('GB', 'United Kingdom');
INSERT INTO state (country_code, state_code, state_name) VALUES ('US', 'NV', 'Nevada');
INSERT INTO state (country_code, state_code, state_name) VALUES ('US', 'NJ', 'New Jersey');
INSERT INTO skin_country (skin_code, country_code) VALUES ('SKN1', 'US');
INSERT INTO skin_country (skin_code, country_code) VALUES ('SKN1', 'GB');
INSERT INTO skin_state (skin_code, country_code, state_code) VALUES ('SKN1', 'US', 'NV');
INSERT INTO skin_country_game (skin_code, country_code, state_code, game_id) VALUES ('SKN1', 'US', NULL, 100);
INSERT INTO skin_country_game (skin_code, country_code, state_code, game_id) VALUES ('SKN1', 'US', NULL, 101);
INSERT INTO skin_country_game (skin_code, country_code, state_code, game_id) VALUES ('SKN1', 'GB', NULL, 100);
INSERT INTO skin_country_currency (skin_code, country_code, state_code, currency_code) VALUES ('SKN1', 'US', NULL, 'USD');
INSERT INTO skin_country_currency (skin_code, country_code, state_code, currency_code) VALUES ('SKN1', 'GB', NULL, 'USD');
INSERT INTO language (lang_code, lang_name) VALUES ('en', 'English');
INSERT INTO language (lang_code, lang_name) VALUES ('de', 'German');
INSERT INTO proxy_server (proxy_id, operator_code, proxy_name, ip_address) VALUES (500, 'OPR1', 'Demo proxy', '10.9.0.1');
INSERT INTO skin_ip_anonymizer (skin_anonymizer_id, skin_code, anonymizer_status, enabled_ind) VALUES (500, 'SKN1', 'private', 'N');
INSERT INTO payout_config (payout_config_id, skin_code, paymodel_id, currency_code, channel_code, pres_type_code, large_win_threshold)
  VALUES (500, 'SKN1', 200, 'USD', NULL, NULL, 1000);
INSERT INTO total_bet (total_bet_id, selection_game_id, total_bet, band_instance_id) VALUES (500, 300, 20, 'BAND-1');
INSERT INTO total_bet (total_bet_id, selection_game_id, total_bet, band_instance_id) VALUES (501, 300, 40, 'BAND-1');
INSERT INTO total_bet (total_bet_id, selection_game_id, total_bet, band_instance_id) VALUES (502, 300, 100, 'BAND-2');
INSERT INTO console (console_id, skin_code, channel_code, pres_type_code, tech_code, console_code, console_width_pixels,
    console_height_pixels, console_position_flg, background_color, console_url, url_param_whitelist, lobby_url,
    console_version, resizable_ind, gc_width_unit, gc_height_unit, timeout, update_dt)
  VALUES (500, 'SKN1', 'INT', 'STD', 'HTML', 'default', 800, 60, 'bottom', '#000000', '/console/default.xml', NULL, NULL,
    2, 'N', 'px', 'px', 0, TIMESTAMP '2026-01-01 00:00:00');
INSERT INTO fund_type (fund_type_id, oper_config_id, type_name, generic_fund_type_id) VALUES (500, 1, 'Cash', 1);
INSERT INTO fund_type (fund_type_id, oper_config_id, type_name, generic_fund_type_id) VALUES (501, 1, 'Bonus', 2);
INSERT INTO fund_type (fund_type_id, oper_config_id, type_name, generic_fund_type_id) VALUES (502, 3, 'Cash', 1);
INSERT INTO fund_type (fund_type_id, oper_config_id, type_name, generic_fund_type_id) VALUES (503, 3, 'Bonus', 2);
-- Session termination (web services V1-V4 and InvokeOperation sessionTermination): a player of
-- SKN1 with an active session per version; wsplayer6's session holds the game in progress that OpVoid voids.
-- wsplayer1's session (901, of jackpot win 900) is in XT2: JackpotWinPlatformPayout pays the win in the mode of
-- its session on INT, and SKN1's INT in XT2 is end point WALLET2 (in XT1 RGS leaves the operator call to GSR,
-- whose stand-in calls no operator).
INSERT INTO player (player_id, skin_code, unique_id_str, capitalized_unique_id, country_code, currency_code, language_code,
    balance, create_dt, update_dt)
  SELECT 900 + x, 'SKN1', 'wsplayer' || x, 'WSPLAYER' || x, 'US', 'USD', 'en', 100, TIMESTAMP '2026-01-01 10:00:00',
    TIMESTAMP '2026-01-01 10:00:00' FROM SYSTEM_RANGE(1, 6);
INSERT INTO player_session (session_id, player_id, session_status, start_dt, update_dt, ip_address, app_session_id, denom_id,
    game_id, partition_date, language_code, software_id, channel_code, integration_mode, pres_type_code, spin_type, tech_code)
  SELECT 900 + x, 900 + x, 'A', TIMESTAMP '2026-01-05 09:00:00', TIMESTAMP '2026-01-05 09:00:00', '127.0.0.1', 'APP-90' || x, 1,
    100, DATE '2026-01-05', 'en', '200-0001-001', 'INT', CASEWHEN(x = 1, 'XT2', 'XT1'), 'STD', 'C', 'HTML' FROM SYSTEM_RANGE(1, 6);
-- Game play of RGSManager's chains: SKN1's mobile end point WALLET2 (XT2) also ends
-- sessions (REST v5: v1 has no end of session), reconciles and cancels game transactions.
INSERT INTO ws_channel (ws_channel_id, oper_config_id, method_name, uri_str, ws_user, ws_password, version_name, ws_impl_type, request_timeout)
  VALUES (600, 3, 'xt2endGameSession', 'xt/xt2endGameSession', 'rgs', 'secret', 'V5', 'XT2_V5_REST', 5000);
INSERT INTO ws_channel (ws_channel_id, oper_config_id, method_name, uri_str, ws_user, ws_password, version_name, ws_impl_type, request_timeout)
  VALUES (601, 3, 'xt2Recon', 'xt/xt2Recon', 'rgs', 'secret', 'V1', 'XT2_V1_REST', 5000);
INSERT INTO ws_channel (ws_channel_id, oper_config_id, method_name, uri_str, ws_user, ws_password, version_name, ws_impl_type, request_timeout)
  VALUES (602, 3, 'xt2Cancel', 'xt/xt2Cancel', 'rgs', 'secret', 'V1', 'XT2_V1_REST', 5000);
-- GLE game: Coin Toss, software id 200-1001-001, which the GLE engine stand-in plays
-- (gle/games/200-1001-001.xml), on SKN1's mobile (wallet; denominations 0.01 and 0.25) and internet
-- channels; its init state (player input and outcome), its stage model (version 1.0.0:
-- gle-games-1.0.0.jar under GLE_GAMES_HOME), its input and outcome filters and its jurisdiction.
INSERT INTO game (game_id, game_family_cd, game_nbr, game_name, game_desc, prev_state_load_ind, game_folder, game_type,
    game_logic_version, organization_name, game_version, game_status)
  VALUES (700, '1001', 1, 'Coin Toss', 'GLE coin toss', 'N', 'cointoss', 'S', '1.0', 'Demo Games', '1.0', 'E');
INSERT INTO paymodel (paymodel_id, paymodel_name, game_id, software_id, reveal_id, reveal_version_id, hi_bet_hold_pct,
    lo_bet_hold_pct, hi_bet_sd_pct, lo_bet_sd_pct, paymodel_xml, init_xml, pay_help_xml, thresh_coins_nbr, conf_level_pct,
    fixed_min_max_ind, min_coins_nbr, max_coins_nbr, max_main_bet_win, max_side_bet_win, paylines, jackpot_type_flg)
  VALUES (700, 'Coin Toss 95', 700, '200-1001-001', 1, 1, 5, 5, 1, 1,
    '<Paytable><Prize name="NoWin" multiplier="0"/><Prize name="Heads" multiplier="1.6"/><Prize name="Edge" multiplier="4.6"/></Paytable>',
    '<Init><PlayerInput><Stake>1.00</Stake></PlayerInput><Outcome><OutcomeDetail><Stage>Initial</Stage><Settled>0</Settled><Pending>0</Pending><Payout>0</Payout><Vigorish>0</Vigorish></OutcomeDetail></Outcome></Init>',
    '<payhelp/>', 1, 95, 'N', 1, 10, 1000, 0, '1', 'N');
INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, channel_code, pres_type_code, tech_code, currency_code,
    denom_id, min_bet_amt, max_bet_amt, min_side_bet_amt, max_side_bet_amt, bet_increments, default_spot,
    default_bet_multiplier, enable_freespin, group_instance_id, enabled_ind, effective_date, end_date)
  VALUES (700, 'SKN1', 700, 'MOB', 'STD', 'HTML', 'USD', 1, 0.2, 50, 0, 0, '20,40,100', '1', 1, 'N', NULL, 'Y',
    TIMESTAMP '2026-01-01 00:00:00', NULL);
INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, channel_code, pres_type_code, tech_code, currency_code,
    denom_id, min_bet_amt, max_bet_amt, min_side_bet_amt, max_side_bet_amt, bet_increments, default_spot,
    default_bet_multiplier, enable_freespin, group_instance_id, enabled_ind, effective_date, end_date)
  VALUES (701, 'SKN1', 700, 'INT', 'STD', 'HTML', 'USD', 1, 0.2, 50, 0, 0, '20,40,100', '1', 1, 'N', NULL, 'Y',
    TIMESTAMP '2026-01-01 00:00:00', NULL);
INSERT INTO bet_multiplier (bet_multiplier_id, selection_game_id, bet_multiplier, band_instance_id) VALUES (700, 700, 1, NULL);
INSERT INTO bet_multiplier (bet_multiplier_id, selection_game_id, bet_multiplier, band_instance_id) VALUES (701, 701, 1, NULL);
INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, channel_code, pres_type_code, tech_code, currency_code,
    denom_id, min_bet_amt, max_bet_amt, min_side_bet_amt, max_side_bet_amt, bet_increments, default_spot,
    default_bet_multiplier, enable_freespin, group_instance_id, enabled_ind, effective_date, end_date)
  VALUES (702, 'SKN1', 700, 'MOB', 'STD', 'HTML', 'USD', 2, 0.25, 50, 0, 0, '1,2,4', '1', 1, 'N', NULL, 'Y',
    TIMESTAMP '2026-01-01 00:00:00', NULL);
INSERT INTO bet_multiplier (bet_multiplier_id, selection_game_id, bet_multiplier, band_instance_id) VALUES (702, 702, 1, NULL);
INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)
  VALUES (700, 700, 'en', 'FLSH', 'SMOD', 'Coin Toss Stage Model',
    '<SignedPaytable><DigestedData><StageModel version="1.0.0"/></DigestedData></SignedPaytable>');
INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)
  VALUES (701, 700, 'en', 'FLSH', 'FLTR', 'Coin Toss filters',
    '<FilterMapping xmlns="http://www.talrolin.com/gle/common/xml/filtering"><Input><Filter type="Stake"/></Input><Outcome><Filter type="OutcomeDetail"/><Filter type="ResultData"/></Outcome></FilterMapping>');
INSERT INTO skin_country_game (skin_code, country_code, state_code, game_id) VALUES ('SKN1', 'US', NULL, 700);
-- WALLET2's player balance over REST v5 (v1 has no balance method) and the reality
-- check notice over REST v8 (the first with notify)
UPDATE ws_channel SET version_name = 'V5', ws_impl_type = 'XT2_V5_REST' WHERE ws_channel_id = 7;
INSERT INTO ws_channel (ws_channel_id, oper_config_id, method_name, uri_str, ws_user, ws_password, version_name, ws_impl_type, request_timeout)
  VALUES (700, 3, 'xt2Notify', 'xt/xt2Notify', 'rgs', 'secret', 'V8', 'XT2_V8_REST', 5000);
-- NS heartbeat (HeartbeatStatusChangeEventHandler): the mail of an operator end point's
-- state change, to the skin's operations address.
INSERT INTO mail_template (template_id, template_name, enabled_ind, from_addr, subject, body, send_to_type_flg)
  VALUES (1100, 'RGS: HEARTBEAT STATUS CHANGE', 'Y', 'rgs@rgs.example', 'HEARTBEAT __OPERATORCODE__ __SKINWSDL__: __CURRENTHEARTBEATSTATE__',
    'End point __SKINWSDL__ of operator __OPERATORCODE__ (skin __SKINCODE__) is __CURRENTHEARTBEATSTATE__ since __HEARTBEATFAILURETIME__.', 'S');
INSERT INTO mail_cc_addr (template_id, send_to_type_flg, skin_code, cc_addr, bcc_addr) VALUES (1100, 'S', 'SKN1', 'ops@rgs.example', NULL);
-- Game transaction detail and large win info (web services): a finished game of wsplayer1 with a
-- large win, its stored outcome, the common history translation and the game's history transform (HTML).
INSERT INTO game_txn (game_txn_id, session_id, player_id, paymodel_id, denom_id, txn_type, txn_status_code, min_bet_amt,
    total_wager_amt, total_payout_amt, play_mode, start_dt, end_dt, update_dt, partition_date, jackpot_win_cnt,
    total_large_win_payout_amt)
  VALUES (900, 901, 901, 200, 1, 'GAME', 'COMP', 0.2, 2, 5, 'C', TIMESTAMP '2026-01-05 09:30:00', TIMESTAMP '2026-01-05 09:30:10',
    TIMESTAMP '2026-01-05 09:30:10', DATE '2026-01-05', 0, 5);
INSERT INTO game_outcome (outcome_id, game_txn_id, outcome_nbr, outcome_xml, create_dt)
  VALUES ('OUT-900-1', 900, 1, '<root><outcome><signed><digested><reducedsize>0</reducedsize></digested></signed><pay><name>7-7-7</name><amount>5</amount></pay></outcome></root>', TIMESTAMP '2026-01-05 09:30:10');
INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)
  VALUES (902, NULL, 'en', 'HTML', 'CHTN', 'Common game history translation',
    '<translations><translation languageCode="en" language="en"><text name="win">Win</text></translation></translations>');
INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)
  VALUES (903, 100, 'en', 'HTML', 'GHST', 'Lucky Sevens history', '<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"><xsl:output method="html"/><xsl:template match="/"><table><xsl:for-each select="//pay"><tr><td><xsl:value-of select="name"/></td><td><xsl:value-of select="amount"/></td></tr></xsl:for-each></table></xsl:template></xsl:stylesheet>');
-- Mobile (Mxt) player logins (MobileJurisdictionValidator): the GPS location vendor
-- (IGPSGeoLocProviderFactory's default vendor name).
INSERT INTO vendor (vendor_id, vendor_name, vendor_type_code) VALUES (1100, 'GeoNames', 'GPS');
-- Admin reconcile and cancel (xtReconcile, xtReconcileSkin, xtCancel through RGSFacade): a
-- player of SKN1's mobile channel (XT2, end point WALLET2) with two game transactions whose win the operator
-- has not confirmed (1100, 1102: PEND / PP, with their work copy and outcome) and a game in progress (1101:
-- PROG, its stake booked) that the admin voids. A pending game's totals are 0 as the pending save leaves them
-- (TxnDataAndStatusHandler adds no wager or payout while PEND): its work row's wager and payout are added once,
-- when the reconcile completes it.
INSERT INTO player (player_id, skin_code, unique_id_str, capitalized_unique_id, country_code, currency_code, language_code,
    balance, create_dt, update_dt)
  VALUES (1100, 'SKN1', 'recon1100', 'RECON1100', 'US', 'USD', 'en', 0, TIMESTAMP '2026-01-07 10:00:00', TIMESTAMP '2026-01-07 10:00:00');
INSERT INTO player_session (session_id, player_id, session_status, start_dt, end_dt, update_dt, ip_address, app_session_id,
    secure_token, denom_id, game_id, partition_date, language_code, software_id, channel_code, integration_mode,
    pres_type_code, spin_type, tech_code)
  VALUES (1100, 1100, 'A', TIMESTAMP '2026-01-07 10:00:00', NULL, TIMESTAMP '2026-01-07 10:00:00', '127.0.0.1', 'APP-1100',
    'TOKEN-1100', 1, 100, DATE '2026-01-07', 'en', '200-0001-001', 'MOB', 'XT2', 'STD', 'C', 'HTML');
INSERT INTO game_txn (game_txn_id, session_id, player_id, paymodel_id, denom_id, txn_type, txn_status_code, txn_pend_status_code,
    min_bet_amt, total_wager_amt, total_payout_amt, play_mode, start_dt, end_dt, update_dt, partition_date, jackpot_win_cnt)
  VALUES (1100, 1100, 1100, 200, 1, 'GAME', 'PEND', 'PP', 0.2, 0, 0, 'C', TIMESTAMP '2026-01-07 10:05:00', NULL,
    TIMESTAMP '2026-01-07 10:05:00', DATE '2026-01-07', 0);
INSERT INTO game_txn (game_txn_id, session_id, player_id, paymodel_id, denom_id, txn_type, txn_status_code, txn_pend_status_code,
    min_bet_amt, total_wager_amt, total_payout_amt, play_mode, start_dt, end_dt, update_dt, partition_date, jackpot_win_cnt)
  VALUES (1102, 1100, 1100, 200, 1, 'GAME', 'PEND', 'PP', 0.2, 0, 0, 'C', TIMESTAMP '2026-01-08 10:05:00', NULL,
    TIMESTAMP '2026-01-08 10:05:00', DATE '2026-01-08', 0);
INSERT INTO game_txn_work (game_txn_id, player_id, txn_status_code, txn_pend_status_code, next_txn_status_code, wager_amt,
    payout_amt, create_dt, partition_date, channel_code, pres_type_code, tech_code)
  VALUES (1100, 1100, 'PEND', 'PP', 'COMP', 1, 5, TIMESTAMP '2026-01-07 10:05:00', DATE '2026-01-07', 'MOB', 'STD', 'HTML');
INSERT INTO game_txn_work (game_txn_id, player_id, txn_status_code, txn_pend_status_code, next_txn_status_code, wager_amt,
    payout_amt, create_dt, partition_date, channel_code, pres_type_code, tech_code)
  VALUES (1102, 1100, 'PEND', 'PP', 'COMP', 1, 3, TIMESTAMP '2026-01-08 10:05:00', DATE '2026-01-08', 'MOB', 'STD', 'HTML');
INSERT INTO game_outcome_work (outcome_id, game_txn_id, outcome_nbr, create_dt, partition_date)
  VALUES ('OUT-1100-1', 1100, 1, TIMESTAMP '2026-01-07 10:05:00', DATE '2026-01-07');
INSERT INTO game_outcome_work (outcome_id, game_txn_id, outcome_nbr, create_dt, partition_date)
  VALUES ('OUT-1102-1', 1102, 1, TIMESTAMP '2026-01-08 10:05:00', DATE '2026-01-08');
INSERT INTO game_txn (game_txn_id, session_id, player_id, paymodel_id, denom_id, txn_type, txn_status_code, min_bet_amt,
    total_wager_amt, total_payout_amt, play_mode, start_dt, end_dt, update_dt, partition_date, jackpot_win_cnt)
  VALUES (1101, 1100, 1100, 200, 1, 'GAME', 'PROG', 0.2, 2, 0, 'C', TIMESTAMP '2026-01-07 10:10:00', NULL,
    TIMESTAMP '2026-01-07 10:10:00', DATE '2026-01-07', 0);
INSERT INTO game_outcome (outcome_id, game_txn_id, outcome_nbr, outcome_xml, create_dt)
  VALUES ('OUT-1101-1', 1101, 1, '<outcome txn="1101" nbr="1"/>', TIMESTAMP '2026-01-07 10:10:00');
INSERT INTO player_txn (player_txn_id, game_txn_id, player_id, txn_nbr, outcome_id, session_id, txn_type_code, create_dt,
    txn_amt, partition_date)
  VALUES (1100, 1101, 1100, 1, 'OUT-1101-1', 1100, 'CSTK', TIMESTAMP '2026-01-07 10:10:00', -2, DATE '2026-01-07');
-- Game lists: Coin Toss (game 700 above) in the Flash client of INT/STD too.
INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, channel_code, pres_type_code, tech_code, currency_code,
    denom_id, min_bet_amt, max_bet_amt, bet_increments, default_spot, default_bet_multiplier, enabled_ind, effective_date)
  VALUES (902, 'SKN1', 700, 'INT', 'STD', 'FLSH', 'USD', 1, 0.2, 50, '20,40,100', '1', 1, 'Y', TIMESTAMP '2026-01-01 00:00:00');
-- Jackpot win platform payout (web services): SKN1 pays jackpot wins through the platform
-- flow ('P'), and wsplayer1's game 900 holds a pending win.
UPDATE skin SET jps_win_payout_flow_flag = 'P' WHERE skin_code = 'SKN1';
INSERT INTO jackpot_win (jackpot_txn_id, game_txn_id, session_id, outcome_id, player_id, skin_code, win_time, win_amt,
    currency_code, jackpot_type_flg, jps_band_instance_id, jps_level, jps_cycle_id, jackpot_id, jps_win_status, update_dt,
    update_user_id)
  VALUES (900, 900, 901, 'OUT-900-1', 901, 'SKN1', TIMESTAMP '2026-01-05 09:30:10', 2000, 'USD', 'L', 'BAND-1', 1, 78, 'JP-100',
    'Pending', TIMESTAMP '2026-01-05 09:30:10', 1);
-- Admin JPS jackpot reconcile (xtJPSJackpotReconcile, xtJPSJackpotReconcileSkin through RGSFacade):
-- two games of player recon1100 that won level 1 of band BAND-1 and wait for the jackpot server's
-- payout (PEND / JSP, with their work copy and outcome; totals 0 while pending, as for 1100). 1103's outcome is its
-- first, number 0, so that voiding it (VDGO) voids the game; a later outcome's void (1104's is 1) resumes the game.
INSERT INTO game_txn (game_txn_id, session_id, player_id, paymodel_id, denom_id, txn_type, txn_status_code, txn_pend_status_code,
    min_bet_amt, total_wager_amt, total_payout_amt, play_mode, start_dt, end_dt, update_dt, partition_date, jackpot_win_cnt)
  VALUES (1103, 1100, 1100, 200, 1, 'GAME', 'PEND', 'JSP', 0.2, 0, 0, 'C', TIMESTAMP '2026-01-09 10:05:00', NULL,
    TIMESTAMP '2026-01-09 10:05:00', DATE '2026-01-09', 1);
INSERT INTO game_txn (game_txn_id, session_id, player_id, paymodel_id, denom_id, txn_type, txn_status_code, txn_pend_status_code,
    min_bet_amt, total_wager_amt, total_payout_amt, play_mode, start_dt, end_dt, update_dt, partition_date, jackpot_win_cnt)
  VALUES (1104, 1100, 1100, 200, 1, 'GAME', 'PEND', 'JSP', 0.2, 0, 0, 'C', TIMESTAMP '2026-01-10 10:05:00', NULL,
    TIMESTAMP '2026-01-10 10:05:00', DATE '2026-01-10', 1);
INSERT INTO game_txn_work (game_txn_id, player_id, txn_status_code, txn_pend_status_code, next_txn_status_code, wager_amt,
    payout_amt, create_dt, partition_date, channel_code, pres_type_code, jps_band_instance_id, jps_level, tech_code)
  VALUES (1103, 1100, 'PEND', 'JSP', 'COMP', 1, 0, TIMESTAMP '2026-01-09 10:05:00', DATE '2026-01-09', 'MOB', 'STD', 'BAND-1', '1', 'HTML');
INSERT INTO game_txn_work (game_txn_id, player_id, txn_status_code, txn_pend_status_code, next_txn_status_code, wager_amt,
    payout_amt, create_dt, partition_date, channel_code, pres_type_code, jps_band_instance_id, jps_level, tech_code)
  VALUES (1104, 1100, 'PEND', 'JSP', 'COMP', 1, 0, TIMESTAMP '2026-01-10 10:05:00', DATE '2026-01-10', 'MOB', 'STD', 'BAND-1', '1', 'HTML');
INSERT INTO game_outcome_work (outcome_id, game_txn_id, outcome_nbr, create_dt, partition_date)
  VALUES ('OUT-1103-0', 1103, 0, TIMESTAMP '2026-01-09 10:05:00', DATE '2026-01-09');
INSERT INTO game_outcome_work (outcome_id, game_txn_id, outcome_nbr, create_dt, partition_date)
  VALUES ('OUT-1104-1', 1104, 1, TIMESTAMP '2026-01-10 10:05:00', DATE '2026-01-10');
-- Session termination of one player through InvokeOperation (sessionTermination): a player of
-- SKN1's internet channel with an active session and no game.
INSERT INTO player (player_id, skin_code, unique_id_str, capitalized_unique_id, country_code, currency_code, language_code,
    balance, create_dt, update_dt)
  VALUES (1105, 'SKN1', 'player1105', 'PLAYER1105', 'US', 'USD', 'en', 0, TIMESTAMP '2026-01-07 10:00:00', TIMESTAMP '2026-01-07 10:00:00');
INSERT INTO player_session (session_id, player_id, session_status, start_dt, end_dt, update_dt, ip_address, app_session_id,
    secure_token, denom_id, game_id, partition_date, language_code, software_id, channel_code, integration_mode,
    pres_type_code, spin_type, tech_code)
  VALUES (1105, 1105, 'A', TIMESTAMP '2026-01-07 11:00:00', NULL, TIMESTAMP '2026-01-07 11:00:00', '127.0.0.1', 'APP-1105',
    'TOKEN-1105', 1, 100, DATE '2026-01-07', 'en', '200-0001-001', 'INT', 'XT1', 'STD', 'C', 'HTML');
-- eInstant catalogue (web services): Scratch Stars, a lottery game of group eGames on SKN1's
-- INT/STD (HTML, and Flash for the Flash game lists), priced 1.00 USD (bet multiplier 100 of the 0.01
-- denomination, one grid), its prize details in the pay help's PaytableResponse, English.
INSERT INTO game (game_id, game_family_cd, game_nbr, game_name, game_desc, game_height_pixels, game_width_pixels,
    meter_height_pixels, meter_width_pixels, game_type, game_logic_version, lottery_product_id, organization_name, game_group,
    game_version, themes, game_status)
  VALUES (903, '0903', 1, 'Scratch Stars', 'Instant scratch ticket', 600, 800, 0, 0, 'L', '1.0', 9, 'Demo Games', 'eGames',
    '1.0', 'stars,space', 'E');
INSERT INTO paymodel (paymodel_id, paymodel_name, game_id, software_id, reveal_id, reveal_version_id, hi_bet_hold_pct,
    lo_bet_hold_pct, hi_bet_sd_pct, lo_bet_sd_pct, paymodel_xml, init_xml, pay_help_xml, thresh_coins_nbr, conf_level_pct,
    fixed_min_max_ind, min_coins_nbr, max_coins_nbr, max_main_bet_win, max_side_bet_win, paylines, jackpot_type_flg)
  VALUES (903, 'Scratch Stars', 903, '200-0903-001', 3, 1, 40, 40, 0, 0, '<paymodel id="903"/>', '<init/>',
    '<payhelp><PaytableResponse>[{"price":100,"prizeStructure":[{"division":1,"description":"Top prize","prize":100000}],"prizeTable":[{"division":1,"description":"Top prize","prize":100000}]}]</PaytableResponse></payhelp>',
    1, 99, 'Y', 1, 1, 1000, 0, '1', 'N');
INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, channel_code, pres_type_code, tech_code, currency_code,
    denom_id, min_bet_amt, max_bet_amt, bet_increments, default_spot, default_bet_multiplier, enabled_ind, effective_date)
  SELECT 903 + x, 'SKN1', 903, 'INT', 'STD', CASEWHEN(x = 0, 'HTML', 'FLSH'), 'USD', 1, 1, 1, '100', '0', 100, 'Y',
    TIMESTAMP '2026-01-01 00:00:00' FROM SYSTEM_RANGE(0, 1);
INSERT INTO bet_multiplier (bet_multiplier_id, selection_game_id, bet_multiplier, band_instance_id) VALUES (903, 903, 100, NULL);
INSERT INTO bet_multiplier_spot (bet_multiplier_spot_id, bet_multiplier_id, grid_id, spot) VALUES (903, 903, 1, 0);
INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)
  SELECT 904 + x, 903, 'en', CASEWHEN(x = 0, 'HTML', 'FLSH'), 'GAME', 'Scratch Stars config', '<config/>' FROM SYSTEM_RANGE(0, 1);
-- GLE custom pass-through (/tc/custompassthrough, passthrough.properties): SKN1's internet
-- end point WALLET (XT1) also serves the PG cashier operations over SOAP (available balance, fund out).
INSERT INTO ws_channel (ws_channel_id, oper_config_id, method_name, uri_str, ws_user, ws_password, version_name, ws_impl_type, request_timeout)
  VALUES (1400, 1, 'xt1getAvailableBalance', 'rgsxt/RgsXTPG', 'rgs', 'secret', 'V1', 'XT1_PG_SOAP', 5000);
INSERT INTO ws_channel (ws_channel_id, oper_config_id, method_name, uri_str, ws_user, ws_password, version_name, ws_impl_type, request_timeout)
  VALUES (1401, 1, 'xt1fundOut', 'rgsxt/RgsXTPG', 'rgs', 'secret', 'V1', 'XT1_PG_SOAP', 5000);
-- GLE JPS jackpot game (the /tc/play and /tc/content jackpot steps): Jackpot Toss,
-- 200-1400-001 (gle/games/200-1400-001.xml), an MLP jackpot game on SKN1's mobile channel at 0.01 in the
-- jackpot server's group instance GI-1400, a total bet of 1 in band BAND-1400.
INSERT INTO game (game_id, game_family_cd, game_nbr, game_name, game_desc, prev_state_load_ind, game_folder, game_type,
    game_logic_version, organization_name, game_version, game_status, jackpot_type, jackpot_id)
  VALUES (1400, '1400', 1, 'Jackpot Toss', 'GLE coin toss with a jackpot', 'N', 'jackpottoss', 'S', '1.0', 'Demo Games', '1.0', 'E', 'L', 'TMPL1400');
INSERT INTO paymodel (paymodel_id, paymodel_name, game_id, software_id, reveal_id, reveal_version_id, hi_bet_hold_pct,
    lo_bet_hold_pct, hi_bet_sd_pct, lo_bet_sd_pct, paymodel_xml, init_xml, pay_help_xml, thresh_coins_nbr, conf_level_pct,
    fixed_min_max_ind, min_coins_nbr, max_coins_nbr, max_main_bet_win, max_side_bet_win, paylines, jackpot_type_flg)
  SELECT 1400, 'Jackpot Toss 95', 1400, '200-1400-001', reveal_id, reveal_version_id, hi_bet_hold_pct, lo_bet_hold_pct,
    hi_bet_sd_pct, lo_bet_sd_pct, paymodel_xml, init_xml, pay_help_xml, thresh_coins_nbr, conf_level_pct, fixed_min_max_ind,
    min_coins_nbr, max_coins_nbr, max_main_bet_win, max_side_bet_win, paylines, 'L' FROM paymodel WHERE paymodel_id = 700;
INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, channel_code, pres_type_code, tech_code, currency_code,
    denom_id, min_bet_amt, max_bet_amt, min_side_bet_amt, max_side_bet_amt, bet_increments, default_spot,
    default_bet_multiplier, enable_freespin, group_instance_id, enabled_ind, effective_date, end_date)
  VALUES (1400, 'SKN1', 1400, 'MOB', 'STD', 'HTML', 'USD', 1, 0.2, 50, 0, 0, '20,40,100', '1', 1, 'N', 'GI-1400', 'Y',
    TIMESTAMP '2026-01-01 00:00:00', NULL);
INSERT INTO bet_multiplier (bet_multiplier_id, selection_game_id, bet_multiplier, band_instance_id) VALUES (1400, 1400, 1, NULL);
INSERT INTO total_bet (total_bet_id, selection_game_id, total_bet, band_instance_id) VALUES (1400, 1400, 1, 'BAND-1400');
INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)
  SELECT 1400 + config_text_id - 700, 1400, lang_code, client_code, config_code, REPLACE(config_name, 'Coin', 'Jackpot'), config_text
    FROM config_text WHERE config_text_id IN (700, 701);
INSERT INTO skin_country_game (skin_code, country_code, state_code, game_id) VALUES ('SKN1', 'US', NULL, 1400);
-- Op void (web services): wsplayer6's Lucky Sevens game in progress, with its outcome.
INSERT INTO game_txn (game_txn_id, session_id, player_id, paymodel_id, denom_id, txn_type, txn_status_code, min_bet_amt,
    total_wager_amt, total_payout_amt, play_mode, start_dt, update_dt, partition_date, auto_complete_status, jackpot_win_cnt)
  VALUES (906, 906, 906, 200, 1, 'GAME', 'PROG', 0.2, 1, 0, 'C', TIMESTAMP '2026-01-05 09:40:00', TIMESTAMP '2026-01-05 09:40:00',
    DATE '2026-01-05', 'N', 0);
INSERT INTO game_outcome (outcome_id, game_txn_id, outcome_nbr, outcome_xml, create_dt)
  VALUES ('OUT-906-1', 906, 1, '<outcome txn="906" nbr="1"/>', TIMESTAMP '2026-01-05 09:40:00');
-- Game lists: Jackpot Toss (game 1400 above) in the Flash client of INT/STD too (GameList
-- V1/TCS compute the INT/STD Flash window of every pay model of the skin).
INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, channel_code, pres_type_code, tech_code, currency_code,
    denom_id, min_bet_amt, max_bet_amt, bet_increments, default_spot, default_bet_multiplier, enabled_ind, effective_date)
  VALUES (907, 'SKN1', 1400, 'INT', 'STD', 'FLSH', 'USD', 1, 0.2, 50, '20,40,100', '1', 1, 'Y', TIMESTAMP '2026-01-01 00:00:00');
-- (and its jackpot server group instance, as on MOB: NsJackpotMeter reads one for each selection of a JPS game)
UPDATE selection_game SET group_instance_id = 'GI-1400' WHERE selection_game_id = 907;
-- Persistent data tool: player2100 of SKN1 with persistent data of Coin Toss (game 700),
-- shown by PersistentDataServlet through gleForce/1001-1-ForcePersistent.xsl.
INSERT INTO player (player_id, skin_code, unique_id_str, capitalized_unique_id, country_code, currency_code, language_code,
    balance, create_dt, update_dt)
  VALUES (2100, 'SKN1', 'player2100', 'PLAYER2100', 'US', 'USD', 'en', 0, TIMESTAMP '2026-01-07 10:00:00', TIMESTAMP '2026-01-07 10:00:00');
INSERT INTO persistent_data (player_id, game_id, outcome_id, outcome_xml) VALUES (2100, 700, 'OUT-2100',
  '<PersistentData><Data><Input><PersistentData><LadderOutcome><Ladder>3</Ladder></LadderOutcome></PersistentData></Input></Data><Digest/><Signature/></PersistentData>');
-- Auto-complete of a lottery game in progress (WebServicesTest.autoComplete over /AutoComplete and
-- RGSFacadesTest.lotteryTicketAutoCompleted through RGSFacadeV2Impl, both into RGSManager's autoCompleteProcessor):
-- Lucky Reveal, 200-1500-001 (gle/games/200-1500-001.xml: the GLE engine stand-in sells a ticket on a first play,
-- the lottery ticket service's answer in the outcome, and reveals it on the next), lottery game 1500 (product 15)
-- on SKN1's mobile channel (XT2, WALLET2) at 1.00 a ticket (its price, 100 cents, the player input's WagerInput and the
-- prize table's of the pay help), its stage model, its filters (the stake, the wager, the action
-- and the JSON input in; the outcome detail, the prize and the ticket out), its language (lottery games: client
-- HTML) and its jurisdiction; player1500 and
-- player1501 with an active mobile session each.
INSERT INTO game (game_id, game_family_cd, game_nbr, game_name, game_desc, prev_state_load_ind, game_folder, game_type,
    game_logic_version, lottery_product_id, organization_name, game_version, game_status)
  VALUES (1500, '1500', 1, 'Lucky Reveal', 'GLE instant lottery ticket', 'N', 'luckyreveal', 'L', '1.0', 15, 'Demo Games', '1.0', 'E');
INSERT INTO paymodel (paymodel_id, paymodel_name, game_id, software_id, reveal_id, reveal_version_id, hi_bet_hold_pct,
    lo_bet_hold_pct, hi_bet_sd_pct, lo_bet_sd_pct, paymodel_xml, init_xml, pay_help_xml, thresh_coins_nbr, conf_level_pct,
    fixed_min_max_ind, min_coins_nbr, max_coins_nbr, max_main_bet_win, max_side_bet_win, paylines, jackpot_type_flg)
  VALUES (1500, 'Lucky Reveal 90', 1500, '200-1500-001', 15, 1, 10, 10, 1, 1,
    '<Paytable><Prize name="NoWin" multiplier="0"/><Prize name="ThreeStars" multiplier="2"/><Prize name="FiveStars" multiplier="5"/></Paytable>',
    '<Init><PlayerInput><Stake>1.00</Stake><WagerInput><Wager>100</Wager></WagerInput><ActionInput><Action>purchase</Action></ActionInput><JSONInput>{}</JSONInput></PlayerInput><Outcome><OutcomeDetail><Stage>Initial</Stage><Settled>0</Settled><Pending>0</Pending><Payout>0</Payout><Vigorish>0</Vigorish></OutcomeDetail></Outcome></Init>',
    '<PaytableResponse>[{"price":100,"prizeTable":[{"division":1,"description":"Five stars","prize":500},{"division":2,"description":"Three stars","prize":200}]}]</PaytableResponse>',
    1, 90, 'N', 100, 100, 500, 0, '1', 'N');
INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, channel_code, pres_type_code, tech_code, currency_code,
    denom_id, min_bet_amt, max_bet_amt, min_side_bet_amt, max_side_bet_amt, bet_increments, default_spot,
    default_bet_multiplier, enable_freespin, group_instance_id, enabled_ind, effective_date, end_date)
  VALUES (1510, 'SKN1', 1500, 'MOB', 'STD', 'HTML', 'USD', 1, 1, 1, 0, 0, '100', '1', 1, 'N', NULL, 'Y',
    TIMESTAMP '2026-01-01 00:00:00', NULL);
INSERT INTO bet_multiplier (bet_multiplier_id, selection_game_id, bet_multiplier, band_instance_id) VALUES (1510, 1510, 1, NULL);
-- and in the Flash client of INT/STD (the game lists compute the INT/STD Flash window of every pay model of the skin)
INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, channel_code, pres_type_code, tech_code, currency_code,
    denom_id, min_bet_amt, max_bet_amt, bet_increments, default_spot, default_bet_multiplier, enabled_ind, effective_date)
  VALUES (1511, 'SKN1', 1500, 'INT', 'STD', 'FLSH', 'USD', 1, 1, 1, '100', '1', 1, 'Y', TIMESTAMP '2026-01-01 00:00:00');
INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)
  SELECT 1500, 1500, lang_code, client_code, config_code, 'Lucky Reveal Stage Model', config_text FROM config_text WHERE config_text_id = 700;
INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)
  VALUES (1501, 1500, 'en', 'FLSH', 'FLTR', 'Lucky Reveal filters',
    '<FilterMapping xmlns="http://www.talrolin.com/gle/common/xml/filtering"><Input><Filter type="Stake"/><Filter type="WagerInput"/><Filter type="ActionInput"/><Filter type="JSONInput"/></Input><Outcome><Filter type="OutcomeDetail"/><Filter type="ResultData"/><Filter type="JSONOutcome"/></Outcome></FilterMapping>');
INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)
  VALUES (1502, 1500, 'en', 'HTML', 'GAME', 'Lucky Reveal config', '<config/>');
INSERT INTO skin_country_game (skin_code, country_code, state_code, game_id) VALUES ('SKN1', 'US', NULL, 1500);
INSERT INTO regulator_game (regulator_code, channel_code, software_id) VALUES ('REG1', 'MOB', '200-1500-001');
INSERT INTO player (player_id, skin_code, unique_id_str, capitalized_unique_id, country_code, currency_code, language_code,
    balance, create_dt, update_dt)
  SELECT 1500 + x, 'SKN1', 'player' || (1500 + x), 'PLAYER' || (1500 + x), 'US', 'USD', 'en', 0, TIMESTAMP '2026-01-08 10:00:00',
    TIMESTAMP '2026-01-08 10:00:00' FROM SYSTEM_RANGE(0, 1);
INSERT INTO player_session (session_id, player_id, session_status, start_dt, update_dt, ip_address, app_session_id, secure_token,
    denom_id, game_id, partition_date, language_code, software_id, channel_code, integration_mode, pres_type_code, spin_type, tech_code)
  SELECT 1500 + x, 1500 + x, 'A', TIMESTAMP '2026-01-08 10:00:00', TIMESTAMP '2026-01-08 10:00:00', '127.0.0.1', 'APP-' || (1500 + x),
    'TOKEN-' || (1500 + x), 1, 1500, DATE '2026-01-08', 'en', '200-1500-001', 'MOB', 'XT2', 'STD', 'C', 'HTML' FROM SYSTEM_RANGE(0, 1);
-- Admin console: the channel presentations by id (game configuration, jackpot group assignment).
INSERT INTO channel_presentation (channel_pres_id, channel_code, pres_type_code) VALUES (1800, 'INT', 'STD');
INSERT INTO channel_presentation (channel_pres_id, channel_code, pres_type_code) VALUES (1801, 'INT', 'MIN');
INSERT INTO channel_presentation (channel_pres_id, channel_code, pres_type_code) VALUES (1802, 'MOB', 'STD');
INSERT INTO channel_presentation (channel_pres_id, channel_code, pres_type_code) VALUES (1803, 'MOB', 'MIN');
INSERT INTO channel_presentation (channel_pres_id, channel_code, pres_type_code) VALUES (1804, 'TAB', 'STD');
INSERT INTO channel_presentation (channel_pres_id, channel_code, pres_type_code) VALUES (1805, 'TAB', 'MIN');
-- Jackpot wins. The platform payout of an approved win (JackpotWinPlatformPayout) calls the
-- operator on channel INT in the mode of the win's session: SKN1's INT channel in XT2 is end point WALLET2.
INSERT INTO skin_channel_mode (skin_code, channel_code, integration_code, oper_config_id) VALUES ('SKN1', 'INT', 'XT2', 3);
-- the mail of an MLP jackpot win (JPSMLPJackpotWinEventHandler), to the skin's operations address
INSERT INTO mail_template (template_id, template_name, enabled_ind, from_addr, subject, body, send_to_type_flg)
  VALUES (1900, 'URGENT - IGT MULTILEVEL JACKPOTS WIN', 'Y', 'rgs@rgs.example', 'URGENT - __SKINCODE__ JACKPOT WIN',
    'Player __UNIQUEIDENTIFIER__ won __MLPJACKPOTAMOUNT__ __CURRENCYCODE__ on __MLPJACKPOTWINGAMETITLE__ (__MLPJACKPOTWINSOFTWAREID__) of __SKINNAME__ at __MLPJACKPOTWINTIME__, outcome __MLPJACKPOWINTXN__.', 'S');
INSERT INTO mail_cc_addr (template_id, send_to_type_flg, skin_code, cc_addr, bcc_addr) VALUES (1900, 'S', 'SKN1', 'ops@rgs.example', NULL);
-- the game history of Coin Toss (700) and Jackpot Toss (1400): translation and transform (prize, payout; a jackpot
-- prize: the jackpot's value won, cents in the outcome's JackpotOutcome that the history merges from the jackpot server)
INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)
  SELECT 1900 + 2 * x, CASEWHEN(x = 0, 700, 1400), 'en', 'HTML', 'GHTN', 'Toss history translation',
    '<translation language="en"><text name="prize">Prize</text></translation>' FROM SYSTEM_RANGE(0, 1);
INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)
  SELECT 1901 + 2 * x, CASEWHEN(x = 0, 700, 1400), 'en', 'HTML', 'GHST', 'Toss history',
    '<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"><xsl:output method="html"/><xsl:template match="/"><table><xsl:for-each select="//Prize"><tr><td><xsl:value-of select="@name"/></td><td><xsl:choose><xsl:when test="../JackpotOutcome/Jackpot/@value"><xsl:value-of select="format-number(../JackpotOutcome/Jackpot/@value div 100, ''0.00'')"/></xsl:when><xsl:otherwise><xsl:value-of select="../../OutcomeDetail/Payout"/></xsl:otherwise></xsl:choose></td></tr></xsl:for-each></table></xsl:template></xsl:stylesheet>'
    FROM SYSTEM_RANGE(0, 1);
-- Admin console: the web service versions of the XT modes, their implementation types (the
-- ws_channel rows' version_name and ws_impl_type) and methods (endPointService); the skins' time zones
INSERT INTO ws_version (ws_version_id, integration_code, version_name, display_name) VALUES (2500, 'XT1', 'V1', 'XT1 Version 1');
INSERT INTO ws_version (ws_version_id, integration_code, version_name, display_name) VALUES (2501, 'XT2', 'V1', 'XT2 Version 1');
INSERT INTO ws_version (ws_version_id, integration_code, version_name, display_name) VALUES (2502, 'XT2', 'V5', 'XT2 Version 5');
INSERT INTO ws_impl_type (ws_impl_type_id, ws_version_id, impl_type_code, impl_type_name, shared_ws_uri_ind)
  VALUES (2510, 2500, 'XT1_V1_REST', 'XT1 REST', 'N');
INSERT INTO ws_impl_type (ws_impl_type_id, ws_version_id, impl_type_code, impl_type_name, shared_ws_uri_ind)
  VALUES (2511, 2501, 'XT2_V1_REST', 'XT2 REST', 'N');
INSERT INTO ws_impl_type (ws_impl_type_id, ws_version_id, impl_type_code, impl_type_name, shared_ws_uri_ind)
  VALUES (2512, 2502, 'XT2_V5_REST', 'XT2 V5 REST', 'N');
INSERT INTO ws_method (ws_impl_type_id, method_code, method_name, display_name)
  SELECT 2510, 'xt1' || m, 'xt1' || m, d FROM (VALUES ('Init', 'Init'), ('Play', 'Play'), ('GetPlayerBalance', 'Player balance'),
    ('HeartBeat', 'Heartbeat')) AS t(m, d);
INSERT INTO ws_method (ws_impl_type_id, method_code, method_name, display_name)
  SELECT 2511, 'xt2' || m, 'xt2' || m, d FROM (VALUES ('Init', 'Init'), ('Play', 'Play'), ('GetPlayerBalance', 'Player balance'),
    ('HeartBeat', 'Heartbeat'), ('Recon', 'Reconcile'), ('Cancel', 'Cancel')) AS t(m, d);
INSERT INTO ws_method (ws_impl_type_id, method_code, method_name, display_name) VALUES (2512, 'xt2endGameSession', 'xt2endGameSession', 'End game session');
INSERT INTO time_zone (time_zone_id, time_zone_code, time_zone_desc) VALUES (2520, 'America/New_York', '(GMT-05:00) Eastern Time');
INSERT INTO time_zone (time_zone_id, time_zone_code, time_zone_desc) VALUES (2521, 'Europe/London', '(GMT) London');
-- Admin console: the codes of the seeded countries, REG1's name, the geo service's anonymizer
-- statuses (SKN1 refuses "private"), the mail template category of the seeded templates, the history search's
-- sections and pages, the geo verification actions (AuthorizationActionType)
UPDATE country SET iso_a2_code = country_code, iso_a3_code = 'USA', fips_code = 'US' WHERE country_code = 'US';
UPDATE country SET iso_a2_code = country_code, iso_a3_code = 'GBR', fips_code = 'UK' WHERE country_code = 'GB';
UPDATE regulator SET regulator_name = 'Demo Regulator' WHERE regulator_code = 'REG1';
INSERT INTO anonymizer_status (anon_stat_id, anonymizer_status, display_name) VALUES (2600, 'private', 'Private');
INSERT INTO anonymizer_status (anon_stat_id, anonymizer_status, display_name) VALUES (2601, 'anonymous', 'Anonymous');
INSERT INTO anonymizer_status (anon_stat_id, anonymizer_status, display_name) VALUES (2602, 'transparent', 'Transparent');
INSERT INTO mail_template_category (tmpl_category_code, tmpl_category_desc) VALUES ('SYSTEM', 'System');
INSERT INTO admin_section (section_code, display_name) VALUES ('CADM', 'Casino Administration');
INSERT INTO admin_section (section_code, display_name) VALUES ('GCFG', 'Game Configuration');
INSERT INTO admin_section (section_code, display_name) VALUES ('GSET', 'Global Settings');
INSERT INTO admin_section (section_code, display_name) VALUES ('UMGT', 'User Management');
INSERT INTO admin_page (section_code, page_name, display_name)
  SELECT 'CADM', p, d FROM (VALUES ('OPERATOR', 'Operators'), ('SKIN_SETTINGS', 'Skin Settings'), ('SKIN_STATUS', 'Skin Status'),
    ('SKIN_CONTACT', 'Skin Contacts'), ('SYSTEM_NOTIFICATIONS', 'System Notifications'), ('JURISDICTIONS', 'Jurisdictions'),
    ('REGULATORS', 'Regulators'), ('XT_TRANSACTIONS', 'XT Transactions'), ('XT_JACKPOT_TRANSACTIONS', 'XT Jackpot Transactions')) AS t(p, d);
INSERT INTO admin_page (section_code, page_name, display_name) VALUES ('GCFG', 'GAME_CONFIGURATION', 'Game Configuration');
INSERT INTO admin_page (section_code, page_name, display_name) VALUES ('GSET', 'GLOBAL_SETTINGS', 'Global Settings');
INSERT INTO admin_page (section_code, page_name, display_name) VALUES ('UMGT', 'ADMIN_USERS', 'Admin Users');
INSERT INTO verify_action (verify_action_code, verify_action_desc)
  SELECT c, d FROM (VALUES ('ACP', 'Accepted'), ('REJ', 'Rejected'), ('PEND', 'Pending'), ('CREJ', 'Country rejected'),
    ('GREJ', 'Geo location rejected'), ('CURJ', 'Currency rejected'), ('ERR', 'Error')) AS t(c, d);
-- Legacy game for cash and free play (/init.do, /GameServlet, /FreePlayServlet): Coin Flip,
-- 200-0800-001, game 800 of SKN1's INT/STD Flash client: its XML model (legacy/200-0800-001.xml) signed with the
-- model key of security/rgs.jceks (README "Outcome key store"), identity client transforms (CIN, COUT, CPAY); for
-- cash in USD at 0.01 (selection 801) and for free play in FPY, the free play currency, at 1 credit (denomination
-- 800, selection 800). GLE free play: Coin Toss (game 700) on SKN1's mobile channel in FPY at 1 credit (2350).
INSERT INTO currency (currency_code, currency_name, exchange_rate, sort_order_nbr) VALUES ('FPY', 'Free play', 1, 3);
INSERT INTO denom (denom_id, currency_code, minimum_bet, description) VALUES (800, 'FPY', 1, 'credit');
INSERT INTO game (game_id, game_family_cd, game_nbr, game_name, game_desc, game_height_pixels, game_width_pixels,
    meter_height_pixels, meter_width_pixels, game_folder, game_type, game_logic_version, organization_name, game_version, game_status)
  VALUES (800, '0800', 1, 'Coin Flip', 'Coin flip', 600, 800, 60, 800, 'coinflip', 'S', '1.0', 'Demo Games', '1.0', 'E');
INSERT INTO paymodel (paymodel_id, paymodel_name, game_id, software_id, paymodel_xml, init_xml, pay_help_xml, thresh_coins_nbr,
    conf_level_pct, fixed_min_max_ind, min_coins_nbr, max_coins_nbr, max_main_bet_win, max_side_bet_win, paylines, jackpot_type_flg)
  VALUES (800, 'Coin Flip', 800, '200-0800-001',
    '<root><signature>AIYwhp/MRjuiXM2IhVjhhTxVH9xhAdyBdCc50TvCUl50ycf0738q63nLw3kcQx58AhZLHFeyvm33QfDMn1R6hm0NynlZj+RIF5OFHZpZnjEN1gCzJaeICgpnFjhg35tErPw2jRJO449GVDNQoq6nms+PbzFn9irmMvU6o2v49qrU3d6Uj5jb6yVwrONiBBmLo/KPeUFNUUbltQXwIphX9JAvzq2L3gLpFlKMtRmcZlYTujsd82x17LIgVE0eS2j18OfHU/S7O7xYBfHsCTRx1WENDdwFIaUFNSQlE+H2HVIkwvygO/Qm53+L+TRO3/GkZusOHOSCBQ24afor4fb2eB0=</signature><key>rgssign</key><signed><digest>lhn0gMuGiEg/nSqOmYxSrJrAtDg=</digest><digested version="1"><Game_Info><Game_ID><SoftwareID>200-0800-001</SoftwareID></Game_ID></Game_Info><EXPLICIT_PAYS><HEADS>2</HEADS></EXPLICIT_PAYS><STATES><INIT><STATE_BUILDER><STATE>FLIP</STATE><SIDE>-</SIDE><wager>0</wager><payout>0</payout><end>1</end></STATE_BUILDER></INIT><FLIP><VERIFICATION><verify>1</verify><wager source="formula" type="int" formula="ClientInput.BET"/></VERIFICATION><RANDOMS node="random" table="true"><V1 source="virtual" reel="&apos;COIN&apos;" uniqueIn=""/><P1 source="physical" stop="V1" reel="&apos;COIN&apos;"/><S1 source="symbol" stop="P1" reel="&apos;COIN&apos;" uniqueIn="" remove=""/><COIN node="reel"><STOP><SYMBOL>H</SYMBOL><WEIGHT>1</WEIGHT></STOP><STOP><SYMBOL>T</SYMBOL><WEIGHT>1</WEIGHT></STOP></COIN></RANDOMS><STATE_BUILDER><STATE>FLIP</STATE><SIDE source="formula" type="String" formula="Randoms.S1"/><wager source="formula" type="int" formula="ClientInput.BET"/><payout source="formula" type="int" formula="maskedCompare(&apos;H&apos;, EXPLICIT_PAYS.HEADS * ClientInput.BET, &apos;SYMBOLS&apos;, &apos;WILDS&apos;, 1, 1, &apos;1&apos;)"/><end>1</end><SYMBOLS><S source="formula" type="String" formula="Randoms.S1"/></SYMBOLS><WILDS><W>W</W></WILDS></STATE_BUILDER></FLIP></STATES></digested></signed></root>',
    '<init/>', '<payhelp/>', 1, 95, 'N', 1, 10, 1000, 0, '1', 'N');
INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, channel_code, pres_type_code, tech_code, currency_code,
    denom_id, min_bet_amt, max_bet_amt, enabled_ind, effective_date)
  SELECT 800 + x, 'SKN1', 800, 'INT', 'STD', 'FLSH', CASEWHEN(x = 0, 'FPY', 'USD'), CASEWHEN(x = 0, 800, 1), CASEWHEN(x = 0, 1, 0.01),
    10, 'Y', TIMESTAMP '2026-01-01 00:00:00' FROM SYSTEM_RANGE(0, 1);
INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)
  SELECT 800 + x, 800, 'en', 'FLSH', CASE x WHEN 0 THEN 'CIN' WHEN 1 THEN 'COUT' ELSE 'CPAY' END, 'Coin Flip',
    '<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"><xsl:output omit-xml-declaration="yes"/><xsl:template match="@*|node()"><xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy></xsl:template></xsl:stylesheet>'
    FROM SYSTEM_RANGE(0, 2);
INSERT INTO skin_country_game (skin_code, country_code, state_code, game_id) VALUES ('SKN1', 'US', NULL, 800);
INSERT INTO regulator_game (regulator_code, channel_code, software_id) VALUES ('REG1', 'INT', '200-0800-001');
INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, channel_code, pres_type_code, tech_code, currency_code,
    denom_id, min_bet_amt, max_bet_amt, bet_increments, default_spot, default_bet_multiplier, enabled_ind, effective_date)
  VALUES (2350, 'SKN1', 700, 'MOB', 'STD', 'HTML', 'FPY', 800, 1, 50, '1,2,5', '1', 1, 'Y', TIMESTAMP '2026-01-01 00:00:00');
INSERT INTO bet_multiplier (bet_multiplier_id, selection_game_id, bet_multiplier, band_instance_id) VALUES (2350, 2350, 1, NULL);
-- GLE games. Jackpot Toss at any of its stakes (0.20 to 50.00): the total
-- bets that SlotGameBandIdentifierStrategy reads (the stake's whole units, Pending + Settled) in band BAND-1400.
INSERT INTO total_bet (total_bet_id, selection_game_id, total_bet, band_instance_id)
  SELECT 2200 + x, 1400, x, 'BAND-1400' FROM SYSTEM_RANGE(0, 50) WHERE x <> 1;
-- Feature Toss, 200-1600-001 (gle/games/200-1600-001.xml: a game whose feature keeps it in progress, LOOP), game 1600
-- made as Coin Toss (game 700) is, on SKN1's mobile channel at a minimum bet of its denomination (and in the Flash
-- client of INT/STD for the game lists), with its partial payout transform (the win of the outcome; a lottery
-- ticket's: the prize fixed at its purchase, prizeValue in cents of its ODEResponse).
INSERT INTO game (game_id, game_family_cd, game_nbr, game_name, game_desc, prev_state_load_ind, game_folder, game_type,
    game_logic_version, organization_name, game_version, game_status)
  SELECT 1600, '1600', 1, 'Feature Toss', game_desc, prev_state_load_ind, 'featuretoss', game_type, game_logic_version,
    organization_name, game_version, game_status FROM game WHERE game_id = 700;
INSERT INTO paymodel (paymodel_id, paymodel_name, game_id, software_id, reveal_id, reveal_version_id, hi_bet_hold_pct,
    lo_bet_hold_pct, hi_bet_sd_pct, lo_bet_sd_pct, paymodel_xml, init_xml, pay_help_xml, thresh_coins_nbr, conf_level_pct,
    fixed_min_max_ind, min_coins_nbr, max_coins_nbr, max_main_bet_win, max_side_bet_win, paylines, jackpot_type_flg)
  SELECT 1600, 'Feature Toss', 1600, '200-1600-001', reveal_id, reveal_version_id, hi_bet_hold_pct, lo_bet_hold_pct,
    hi_bet_sd_pct, lo_bet_sd_pct, paymodel_xml, init_xml, pay_help_xml, thresh_coins_nbr, conf_level_pct, fixed_min_max_ind,
    min_coins_nbr, max_coins_nbr, max_main_bet_win, max_side_bet_win, paylines, jackpot_type_flg FROM paymodel WHERE paymodel_id = 700;
INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, channel_code, pres_type_code, tech_code, currency_code,
    denom_id, min_bet_amt, max_bet_amt, min_side_bet_amt, max_side_bet_amt, bet_increments, default_spot,
    default_bet_multiplier, enable_freespin, group_instance_id, enabled_ind, effective_date, end_date)
  SELECT 1600, skin_code, 1600, channel_code, pres_type_code, tech_code, currency_code, denom_id, 0.01, max_bet_amt,
    min_side_bet_amt, max_side_bet_amt, bet_increments, default_spot, default_bet_multiplier, enable_freespin,
    group_instance_id, enabled_ind, effective_date, end_date FROM selection_game WHERE selection_game_id = 700;
INSERT INTO selection_game (selection_game_id, skin_code, paymodel_id, channel_code, pres_type_code, tech_code, currency_code,
    denom_id, min_bet_amt, max_bet_amt, bet_increments, default_spot, default_bet_multiplier, enabled_ind, effective_date)
  VALUES (1601, 'SKN1', 1600, 'INT', 'STD', 'FLSH', 'USD', 1, 0.2, 50, '20,40,100', '1', 1, 'Y', TIMESTAMP '2026-01-01 00:00:00');
INSERT INTO bet_multiplier (bet_multiplier_id, selection_game_id, bet_multiplier, band_instance_id) VALUES (1600, 1600, 1, NULL);
INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)
  SELECT config_text_id + 900, 1600, lang_code, client_code, config_code, REPLACE(config_name, 'Coin', 'Feature'), config_text
    FROM config_text WHERE config_text_id IN (700, 701);
INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)
  SELECT CASEWHEN(x = 0, 1602, 2200), CASEWHEN(x = 0, 1600, 1500), 'en', 'HTML', 'PPYT', 'partial payout',
    '<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"><xsl:output method="text"/><xsl:template match="/"><xsl:variable name="ticket" select="//JSONOutcome[@name=''ODEResponse'']"/><xsl:choose><xsl:when test="$ticket"><xsl:value-of select="substring-before(translate(substring-after($ticket, ''&quot;prizeValue&quot;:''), ''}'', '',''), '','') div 100"/></xsl:when><xsl:otherwise><xsl:value-of select="//OutcomeDetail/Payout"/></xsl:otherwise></xsl:choose></xsl:template></xsl:stylesheet>'
    FROM SYSTEM_RANGE(0, 1);
INSERT INTO skin_country_game (skin_code, country_code, state_code, game_id) VALUES ('SKN1', 'US', NULL, 1600);
INSERT INTO regulator_game (regulator_code, channel_code, software_id) VALUES ('REG1', 'MOB', '200-1600-001');
-- Lucky Reveal (1500) too: its partial payout transform (2200 above, the ticket's prize) and its game history,
-- translation and transform (the prize and the payout of each step, as the Toss games').
INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)
  SELECT 2201 + x, 1500, lang_code, client_code, config_code, REPLACE(config_name, 'Toss', 'Lucky Reveal'), config_text
    FROM config_text, SYSTEM_RANGE(0, 1) WHERE config_text_id = 1900 + x;
-- Feature Toss's game history: translation and transform as Coin Toss's (1900, 1901).
INSERT INTO config_text (config_text_id, game_id, lang_code, client_code, config_code, config_name, config_text)
  SELECT 2230 + x, 1600, lang_code, client_code, config_code, config_name, config_text
    FROM config_text, SYSTEM_RANGE(0, 1) WHERE config_text_id = 1900 + x;
