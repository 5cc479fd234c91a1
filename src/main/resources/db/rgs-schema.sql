-- Schema of the tables that the named statements of rgs-statements.xml use (H2, Oracle mode).
-- Ids that the DAOs read as Integer are INTEGER, transaction, session and player ids BIGINT,
-- amounts DOUBLE PRECISION.

CREATE SEQUENCE seq_player_id AS BIGINT START WITH 10000;
CREATE SEQUENCE seq_session_id AS BIGINT START WITH 5000;

CREATE TABLE operator (
  operator_code     VARCHAR2(10) PRIMARY KEY,
  operator_name     VARCHAR2(100) NOT NULL
);

CREATE TABLE operator_end_point (
  oper_config_id    INTEGER PRIMARY KEY,
  operator_code     VARCHAR2(10) NOT NULL REFERENCES operator,
  end_point_name    VARCHAR2(50) NOT NULL,
  host_name         VARCHAR2(100),
  port              INTEGER,
  ep_state          VARCHAR2(1) DEFAULT 'U' NOT NULL,
  ep_state_change_dt TIMESTAMP
);

CREATE TABLE skin (
  skin_code         VARCHAR2(10) PRIMARY KEY,
  operator_code     VARCHAR2(10) NOT NULL REFERENCES operator,
  skin_name         VARCHAR2(100) NOT NULL,
  unique_name       VARCHAR2(100),
  enabled_ind       VARCHAR2(1) DEFAULT 'Y' NOT NULL
);

CREATE TABLE skin_code_mapping (
  new_skin_code     VARCHAR2(10) PRIMARY KEY,
  old_skin_code     VARCHAR2(10) NOT NULL,
  skin_only_flg     VARCHAR2(1) DEFAULT 'Y' NOT NULL
);

CREATE TABLE channel (
  channel_code      VARCHAR2(3) PRIMARY KEY,
  channel_desc      VARCHAR2(50) NOT NULL
);

CREATE TABLE presentation_type (
  pres_type_code    VARCHAR2(3) PRIMARY KEY,
  pres_type_desc    VARCHAR2(50) NOT NULL
);

CREATE TABLE technology_type (
  tech_code         VARCHAR2(4) PRIMARY KEY,
  tech_desc         VARCHAR2(50) NOT NULL,
  tech_integration_type VARCHAR2(10) NOT NULL
);

CREATE TABLE skin_channel (
  skin_code         VARCHAR2(10) NOT NULL REFERENCES skin,
  channel_code      VARCHAR2(3) NOT NULL REFERENCES channel,
  PRIMARY KEY (skin_code, channel_code)
);

CREATE TABLE currency (
  currency_code     VARCHAR2(3) PRIMARY KEY,
  currency_name     VARCHAR2(50) NOT NULL,
  iso_numeric_id    INTEGER,
  exchange_rate     DOUBLE PRECISION DEFAULT 1 NOT NULL,
  award_cap_amt     DOUBLE PRECISION
);

CREATE TABLE skin_currency (
  skin_currency_id  INTEGER PRIMARY KEY,
  skin_code         VARCHAR2(10) NOT NULL REFERENCES skin,
  currency_code     VARCHAR2(3) NOT NULL REFERENCES currency,
  award_cap_amt     DOUBLE PRECISION,
  tier_threshold_amt DOUBLE PRECISION
);

CREATE TABLE denom (
  denom_id          INTEGER PRIMARY KEY,
  currency_code     VARCHAR2(3) NOT NULL REFERENCES currency,
  minimum_bet       DOUBLE PRECISION NOT NULL,
  description       VARCHAR2(100)
);

CREATE TABLE game (
  game_id           INTEGER PRIMARY KEY,
  game_family_cd    VARCHAR2(10),
  game_nbr          INTEGER,
  game_name         VARCHAR2(100) NOT NULL,
  game_desc         VARCHAR2(200),
  game_height_pixels INTEGER,
  game_width_pixels INTEGER,
  meter_height_pixels INTEGER,
  meter_width_pixels INTEGER,
  jackpot_id        VARCHAR2(20),
  jackpot_type      VARCHAR2(10),
  prev_state_load_ind VARCHAR2(1) DEFAULT 'N',
  studio            VARCHAR2(50),
  game_folder       VARCHAR2(100),
  game_type         VARCHAR2(1),
  game_options      VARCHAR2(200),
  game_logic_version VARCHAR2(20),
  game_eng_version  INTEGER DEFAULT 1,
  lottery_product_id INTEGER,
  organization_name VARCHAR2(100),
  game_group        VARCHAR2(50),
  game_version      VARCHAR2(20),
  skb_gateway_version VARCHAR2(20),
  themes            VARCHAR2(200),
  languages         VARCHAR2(200),
  consoles          VARCHAR2(200),
  game_status       VARCHAR2(1) DEFAULT 'E' NOT NULL
);

CREATE TABLE paymodel (
  paymodel_id       INTEGER PRIMARY KEY,
  paymodel_name     VARCHAR2(100) NOT NULL,
  game_id           INTEGER NOT NULL REFERENCES game,
  software_id       VARCHAR2(50) NOT NULL UNIQUE,
  reveal_id         INTEGER,
  reveal_version_id INTEGER,
  hi_bet_hold_pct   DOUBLE PRECISION,
  lo_bet_hold_pct   DOUBLE PRECISION,
  hi_bet_sd_pct     DOUBLE PRECISION,
  lo_bet_sd_pct     DOUBLE PRECISION,
  paymodel_xml      CLOB,
  init_xml          CLOB,
  pay_help_xml      CLOB,
  thresh_coins_nbr  INTEGER,
  conf_level_pct    DOUBLE PRECISION,
  fixed_min_max_ind VARCHAR2(1),
  min_coins_nbr     INTEGER,
  max_coins_nbr     INTEGER,
  max_main_bet_win  DOUBLE PRECISION,
  max_side_bet_win  DOUBLE PRECISION,
  paylines          VARCHAR2(20),
  jackpot_type_flg  VARCHAR2(1) DEFAULT 'N' NOT NULL
);

-- A game offered on a skin: pay model, channel, presentation, technology, currency, denomination.
CREATE TABLE selection_game (
  selection_game_id INTEGER PRIMARY KEY,
  skin_code         VARCHAR2(10) NOT NULL REFERENCES skin,
  paymodel_id       INTEGER NOT NULL REFERENCES paymodel,
  channel_code      VARCHAR2(3) NOT NULL REFERENCES channel,
  pres_type_code    VARCHAR2(3) NOT NULL REFERENCES presentation_type,
  tech_code         VARCHAR2(4) NOT NULL REFERENCES technology_type,
  currency_code     VARCHAR2(3) NOT NULL REFERENCES currency,
  denom_id          INTEGER NOT NULL REFERENCES denom,
  min_bet_amt       DOUBLE PRECISION NOT NULL,
  max_bet_amt       DOUBLE PRECISION NOT NULL,
  min_side_bet_amt  DOUBLE PRECISION,
  max_side_bet_amt  DOUBLE PRECISION,
  bet_increments    VARCHAR2(200),
  default_spot      VARCHAR2(20),
  default_bet_multiplier INTEGER,
  enable_freespin   VARCHAR2(1) DEFAULT 'N',
  group_instance_id VARCHAR2(50),
  enabled_ind       VARCHAR2(1) DEFAULT 'Y' NOT NULL,
  effective_date    TIMESTAMP NOT NULL,
  end_date          TIMESTAMP
);

CREATE TABLE bet_multiplier (
  bet_multiplier_id INTEGER PRIMARY KEY,
  selection_game_id INTEGER NOT NULL REFERENCES selection_game,
  bet_multiplier    INTEGER NOT NULL,
  band_instance_id  VARCHAR2(50)
);

CREATE TABLE config_text (
  config_text_id    INTEGER PRIMARY KEY,
  game_id           INTEGER,
  lang_code         VARCHAR2(5),
  client_code       VARCHAR2(10),
  config_code       VARCHAR2(20),
  config_name       VARCHAR2(100),
  config_text       CLOB
);

CREATE TABLE transform (
  transform_id      INTEGER PRIMARY KEY,
  game_id           INTEGER,
  transform_type    VARCHAR2(20) NOT NULL,
  client_type       VARCHAR2(20) NOT NULL,
  transform         CLOB
);

CREATE TABLE system_setting (
  only_one_row      VARCHAR2(1) PRIMARY KEY,
  def_currency_code VARCHAR2(3),
  max_console_height INTEGER,
  max_console_width INTEGER,
  def_language_code VARCHAR2(5),
  max_login_fails_minutes INTEGER,
  max_login_fails_freq INTEGER,
  max_reset_passwd_minutes INTEGER,
  max_reset_passwd_freq INTEGER,
  change_passwd_days INTEGER,
  allow_fund_xfer_ind VARCHAR2(1),
  disable_rgs_ind   VARCHAR2(1) DEFAULT 'N' NOT NULL,
  game_play_state_ind VARCHAR2(1) DEFAULT 'E' NOT NULL,
  void_incomplete_txn_days INTEGER,
  minute_txn_lock_num INTEGER,
  update_tm         TIMESTAMP,
  update_user_id    INTEGER,
  rgs_version_str   VARCHAR2(20),
  phone_number      VARCHAR2(30),
  email             VARCHAR2(100)
);

CREATE TABLE player (
  player_id         BIGINT PRIMARY KEY,
  skin_code         VARCHAR2(10) NOT NULL REFERENCES skin,
  unique_id_str     VARCHAR2(100) NOT NULL,
  capitalized_unique_id VARCHAR2(100) NOT NULL,
  country_code      VARCHAR2(3),
  currency_code     VARCHAR2(3),
  language_code     VARCHAR2(5),
  balance           DOUBLE PRECISION DEFAULT 0 NOT NULL,
  create_dt         TIMESTAMP,
  update_dt         TIMESTAMP,
  UNIQUE (skin_code, capitalized_unique_id)
);

-- Players of a skin whose accounts moved from another skin (see skin_code_mapping).
CREATE TABLE player_mapping (
  skin_code         VARCHAR2(10) NOT NULL,
  unique_id_str     VARCHAR2(100) NOT NULL,
  old_player_id     BIGINT NOT NULL,
  PRIMARY KEY (skin_code, unique_id_str)
);

CREATE TABLE player_session (
  session_id        BIGINT PRIMARY KEY,
  player_id         BIGINT NOT NULL REFERENCES player,
  session_status    VARCHAR2(10) NOT NULL,
  start_dt          TIMESTAMP NOT NULL,
  end_dt            TIMESTAMP,
  update_dt         TIMESTAMP,
  ip_address        VARCHAR2(50),
  app_session_id    VARCHAR2(100),
  secure_token      VARCHAR2(100),
  denom_id          INTEGER,
  game_id           INTEGER,
  stake_limit       DOUBLE PRECISION,
  loss_limit        DOUBLE PRECISION,
  verification_id   INTEGER,
  partition_date    DATE,
  loss_limit_expiration BIGINT,
  terminal_id       VARCHAR2(50),
  language_code     VARCHAR2(5),
  software_id       VARCHAR2(50),
  channel_code      VARCHAR2(3),
  integration_mode  VARCHAR2(5),
  pres_type_code    VARCHAR2(3),
  spin_type         VARCHAR2(1),
  freespin_pay_lines INTEGER,
  freespin_bet_per_line DOUBLE PRECISION,
  freespin_token    VARCHAR2(100),
  tech_code         VARCHAR2(4)
);

CREATE TABLE game_txn (
  game_txn_id       BIGINT PRIMARY KEY,
  session_id        BIGINT NOT NULL REFERENCES player_session,
  player_id         BIGINT NOT NULL REFERENCES player,
  paymodel_id       INTEGER NOT NULL REFERENCES paymodel,
  denom_id          INTEGER NOT NULL REFERENCES denom,
  txn_type          VARCHAR2(10),
  txn_status_code   VARCHAR2(5) NOT NULL,
  min_bet_amt       DOUBLE PRECISION,
  total_wager_amt   DOUBLE PRECISION DEFAULT 0 NOT NULL,
  total_payout_amt  DOUBLE PRECISION DEFAULT 0 NOT NULL,
  play_mode         VARCHAR2(1),
  start_dt          TIMESTAMP NOT NULL,
  end_dt            TIMESTAMP,
  update_dt         TIMESTAMP,
  partition_date    DATE NOT NULL,
  auto_complete_status VARCHAR2(1),
  gip_action_days_num INTEGER,
  jackpot_win_cnt   INTEGER DEFAULT 0 NOT NULL
);

CREATE TABLE game_outcome (
  outcome_id        VARCHAR2(50) PRIMARY KEY,
  game_txn_id       BIGINT NOT NULL REFERENCES game_txn,
  outcome_nbr       INTEGER NOT NULL,
  outcome_xml       CLOB,
  outcome_xml_blob  BLOB,
  jackpot_payout_xml CLOB,
  create_dt         TIMESTAMP
);

CREATE TABLE persistent_data (
  player_id         BIGINT NOT NULL REFERENCES player,
  game_id           INTEGER NOT NULL REFERENCES game,
  outcome_id        VARCHAR2(50),
  outcome_xml       CLOB,
  PRIMARY KEY (player_id, game_id)
);

CREATE TABLE player_game_info (
  player_id         BIGINT NOT NULL,
  game_id           INTEGER NOT NULL,
  game_info         CLOB,
  update_dt         TIMESTAMP,
  PRIMARY KEY (player_id, game_id)
);

CREATE TABLE player_input (
  player_id         BIGINT NOT NULL,
  paymodel_id       INTEGER NOT NULL,
  denom_id          INTEGER NOT NULL,
  channel_code      VARCHAR2(3) NOT NULL,
  pres_type_code    VARCHAR2(3) NOT NULL,
  tech_code         VARCHAR2(4) NOT NULL,
  player_input      CLOB,
  PRIMARY KEY (player_id, paymodel_id, denom_id, channel_code, pres_type_code, tech_code)
);

CREATE TABLE jackpot_win (
  jackpot_txn_id    BIGINT PRIMARY KEY,
  game_txn_id       BIGINT NOT NULL REFERENCES game_txn,
  session_id        BIGINT NOT NULL,
  outcome_id        VARCHAR2(50),
  player_id         BIGINT NOT NULL,
  skin_code         VARCHAR2(10) NOT NULL,
  win_time          TIMESTAMP,
  win_amt           DOUBLE PRECISION,
  paid_amt          DOUBLE PRECISION DEFAULT 0 NOT NULL,
  prts_win_amt      DOUBLE PRECISION DEFAULT 0 NOT NULL,
  currency_code     VARCHAR2(3),
  jackpot_type_flg  VARCHAR2(1),
  jps_band_instance_id VARCHAR2(50),
  jps_level         INTEGER,
  jps_cycle_id      BIGINT,
  jackpot_id        VARCHAR2(20),
  new_win_ind       VARCHAR2(1) DEFAULT 'Y',
  jps_win_status    VARCHAR2(20),
  notification_sent_flag VARCHAR2(1) DEFAULT 'N',
  cs_verified_ind   VARCHAR2(1) DEFAULT 'N',
  gs_verified_ind   VARCHAR2(1) DEFAULT 'N',
  mgmt_verified_ind VARCHAR2(1) DEFAULT 'N',
  approved_by       VARCHAR2(50),
  reason            VARCHAR2(200),
  update_dt         TIMESTAMP,
  update_user_id    INTEGER
);

CREATE TABLE jackpot_win_verification (
  jackpot_txn_id    BIGINT NOT NULL REFERENCES jackpot_win,
  jps_win_status    VARCHAR2(20),
  approved_by       VARCHAR2(50),
  approve_ind       VARCHAR2(1),
  notes             VARCHAR2(500),
  actual_award_amt  DOUBLE PRECISION,
  update_dt         TIMESTAMP,
  update_user_id    INTEGER
);

CREATE TABLE mail_template (
  template_id       INTEGER PRIMARY KEY,
  template_name     VARCHAR2(100) NOT NULL UNIQUE,
  enabled_ind       VARCHAR2(1) DEFAULT 'Y' NOT NULL,
  from_addr         VARCHAR2(100),
  subject           VARCHAR2(200),
  body              CLOB,
  send_to_type_flg  VARCHAR2(1)
);

CREATE TABLE mail_cc_addr (
  template_id       INTEGER NOT NULL REFERENCES mail_template,
  send_to_type_flg  VARCHAR2(1),
  skin_code         VARCHAR2(10),
  cc_addr           VARCHAR2(100),
  bcc_addr          VARCHAR2(100)
);

-- The procedures of the original packages that are more than one statement.
CREATE ALIAS validate_skin FOR "com.mitatia.framework.dao.h2.H2Procedures.validateSkin";
CREATE ALIAS validate_player FOR "com.mitatia.framework.dao.h2.H2Procedures.validatePlayer";

-- Admin console: admin users, their permissions (directly and through permission
-- groups), their skins, the integration modes of the skin channels (channel mode permissions),
-- the currencies blocked per skin, and the row-level security context.
CREATE TABLE admin_user_status (
  status_code       VARCHAR2(4) PRIMARY KEY,
  status_desc       VARCHAR2(50) NOT NULL
);

CREATE TABLE admin_user (
  admin_user_id     INTEGER PRIMARY KEY,
  username          VARCHAR2(50) NOT NULL UNIQUE,
  password          VARCHAR2(100) NOT NULL,
  email             VARCHAR2(100),
  first_name        VARCHAR2(50),
  last_name         VARCHAR2(50),
  status_code       VARCHAR2(4) DEFAULT 'ACTV' NOT NULL REFERENCES admin_user_status,
  status_reason     VARCHAR2(200),
  auto_suspend_ind  VARCHAR2(1) DEFAULT 'N' NOT NULL,
  pwd_reset_flg     VARCHAR2(1) DEFAULT 'N' NOT NULL,
  pwd_expired_flg   VARCHAR2(1) DEFAULT 'N' NOT NULL,
  last_login_dt     TIMESTAMP,
  operator_code     VARCHAR2(10) REFERENCES operator,
  update_user_id    INTEGER,
  update_dt         TIMESTAMP
);

-- client_type: the console ("N") or another admin client
CREATE TABLE admin_permission (
  perm_id           INTEGER PRIMARY KEY,
  perm_name         VARCHAR2(50) NOT NULL UNIQUE,
  display_name      VARCHAR2(100),
  client_type       VARCHAR2(1) DEFAULT 'N' NOT NULL
);

CREATE TABLE admin_group (
  group_id          INTEGER PRIMARY KEY,
  group_name        VARCHAR2(50) NOT NULL UNIQUE,
  group_desc        VARCHAR2(200),
  enabled_ind       VARCHAR2(1) DEFAULT 'Y' NOT NULL,
  dn                VARCHAR2(200),
  object_sid        VARCHAR2(100),
  assign_user_ind   VARCHAR2(1) DEFAULT 'Y' NOT NULL
);

CREATE TABLE admin_group_permission (
  group_id          INTEGER NOT NULL REFERENCES admin_group,
  perm_id           INTEGER NOT NULL REFERENCES admin_permission,
  PRIMARY KEY (group_id, perm_id)
);

CREATE TABLE admin_user_group (
  admin_user_id     INTEGER NOT NULL REFERENCES admin_user,
  group_id          INTEGER NOT NULL REFERENCES admin_group,
  PRIMARY KEY (admin_user_id, group_id)
);

CREATE TABLE admin_user_permission (
  admin_user_id     INTEGER NOT NULL REFERENCES admin_user,
  perm_id           INTEGER NOT NULL REFERENCES admin_permission,
  PRIMARY KEY (admin_user_id, perm_id)
);

CREATE TABLE admin_user_skin (
  admin_user_id     INTEGER NOT NULL REFERENCES admin_user,
  skin_code         VARCHAR2(10) NOT NULL REFERENCES skin,
  PRIMARY KEY (admin_user_id, skin_code)
);

CREATE TABLE skin_channel_mode (
  skin_code         VARCHAR2(10) NOT NULL,
  channel_code      VARCHAR2(3) NOT NULL,
  integration_code  VARCHAR2(5) NOT NULL,
  PRIMARY KEY (skin_code, channel_code, integration_code),
  FOREIGN KEY (skin_code, channel_code) REFERENCES skin_channel
);

-- A currency blocked (enabled_ind N) or allowed for a skin; a pair without a row is allowed.
CREATE TABLE currency_skin_status (
  currency_code     VARCHAR2(3) NOT NULL REFERENCES currency,
  skin_code         VARCHAR2(10) NOT NULL REFERENCES skin,
  enabled_ind       VARCHAR2(1) NOT NULL,
  update_user_id    INTEGER,
  update_dt         TIMESTAMP,
  PRIMARY KEY (currency_code, skin_code)
);

ALTER TABLE currency ADD COLUMN sort_order_nbr INTEGER;

-- The console's mail template editor (ContentManagementDAO): a category and a description.
ALTER TABLE mail_template ADD COLUMN tmpl_category_code VARCHAR2(10) DEFAULT 'SYSTEM' NOT NULL;
ALTER TABLE mail_template ADD COLUMN template_desc VARCHAR2(200);
ALTER TABLE mail_template ADD COLUMN update_user_id INTEGER;
ALTER TABLE mail_template ADD COLUMN update_dt TIMESTAMP;

-- Admin users mirrored from Active Directory (their SID and DN); ids of new admin users.
ALTER TABLE admin_user ADD COLUMN object_sid VARCHAR2(100);
ALTER TABLE admin_user ADD COLUMN dn VARCHAR2(300);
CREATE SEQUENCE seq_admin_user_id START WITH 100;

-- The password changes and resets of the admin users (history search of the console).
CREATE TABLE admin_password_history (
  admin_user_id     INTEGER NOT NULL REFERENCES admin_user,
  action            VARCHAR2(10) NOT NULL,
  update_user_id    INTEGER,
  update_dt         TIMESTAMP NOT NULL
);

CREATE SCHEMA pgRgs_RLS_Context;
CREATE ALIAS pgRgs_RLS_Context.sprgs_set_skins_for_adminuser
  FOR "com.mitatia.rgs.common.admin.business.dao.AdminProcedures.setSkinsForAdminUser";
CREATE ALIAS change_admin_password FOR "com.mitatia.rgs.common.admin.business.dao.AdminProcedures.changePassword";

-- Geo verification (app.authorization: VendorDAO, AuthorizationDAO): the geo vendors, their
-- state names, and one record per player verification.
CREATE SEQUENCE seq_player_verification_id AS BIGINT START WITH 1;
CREATE TABLE vendor (
  vendor_id         INTEGER PRIMARY KEY,
  vendor_name       VARCHAR2(50) NOT NULL UNIQUE,
  vendor_type_code  VARCHAR2(10) NOT NULL
);
CREATE TABLE vendor_state (
  vendor_id         INTEGER NOT NULL REFERENCES vendor,
  country_code      VARCHAR2(3) NOT NULL,
  state_code        VARCHAR2(10) NOT NULL,
  state_short_name  VARCHAR2(10) NOT NULL,
  PRIMARY KEY (vendor_id, country_code, state_code)
);
CREATE TABLE player_verification (
  verify_id         BIGINT PRIMARY KEY,
  vendor_id         INTEGER,
  skin_code         VARCHAR2(10),
  unique_id         VARCHAR2(100),
  dsp_ip_address    VARCHAR2(50),
  dsp_country_code  VARCHAR2(3),
  result_xml        CLOB,
  dsp_aol_ind       VARCHAR2(1),
  reg_country_code  VARCHAR2(3),
  verify_type_code  VARCHAR2(30),
  authorization_action_type VARCHAR2(30),
  dsp_state_short_name VARCHAR2(50),
  device_number     VARCHAR2(50),
  user_agent        VARCHAR2(500),
  parent_veri_id    INTEGER,
  update_dt         TIMESTAMP,
  update_user_id    INTEGER,
  parent_partition_date DATE,
  latitude          VARCHAR2(30),
  longitude         VARCHAR2(30),
  ip_routing_type   VARCHAR2(30),
  anonymizer_status VARCHAR2(30)
);

-- The operator integration of a skin channel (CacheUtil IntegrationConfiguration, read by
-- WSManager): the operator end point (oper config) that the skin channel calls in its mode, and
-- the web service methods of each end point (WsChannel, at the end point's host and port).
ALTER TABLE skin_channel_mode ADD COLUMN oper_config_id INTEGER REFERENCES operator_end_point;
CREATE TABLE ws_channel (
  ws_channel_id     INTEGER PRIMARY KEY,
  oper_config_id    INTEGER NOT NULL REFERENCES operator_end_point,
  method_name       VARCHAR2(50) NOT NULL,
  max_retry         INTEGER DEFAULT 0 NOT NULL,
  uri_str           VARCHAR2(200) NOT NULL,
  ws_user           VARCHAR2(50),
  ws_password       VARCHAR2(50),
  ssl_protocol_ind  VARCHAR2(1) DEFAULT 'N' NOT NULL,
  version_name      VARCHAR2(10) NOT NULL,
  ws_impl_type      VARCHAR2(30) NOT NULL,
  request_timeout   INTEGER DEFAULT 0 NOT NULL,
  UNIQUE (oper_config_id, method_name)
);

-- Admin console: game transactions voided or completed by an admin, with the reason
-- (PlayerSessionService void of a game in progress: source GIP; XT reconciliation: source XT)
CREATE TABLE admin_txn_action (
  game_txn_id       BIGINT NOT NULL REFERENCES game_txn,
  source            VARCHAR2(3) NOT NULL,
  action_code       VARCHAR2(5) NOT NULL,
  old_status_code   VARCHAR2(5),
  reason            VARCHAR2(500),
  update_user_id    INTEGER,
  update_dt         TIMESTAMP NOT NULL
);

-- Game play through RGSManager's XT chains (GameTxDAO / TxnDataAndStatusHandler): the
-- pending state and totals of a game transaction, the work copy of a pending transaction and its outcome,
-- the player transactions (stake, win) and their fund distribution, the last game transaction of a player
-- per pay model, the lottery and jackpot server extensions of a game transaction.
CREATE SEQUENCE seq_game_txn_id AS BIGINT START WITH 100000;
CREATE SEQUENCE seq_player_txn_id AS BIGINT START WITH 100000;
CREATE SEQUENCE seq_jps_win_txn_id AS INTEGER START WITH 100000;
ALTER TABLE player ADD COLUMN max_txn_nbr INTEGER DEFAULT 0 NOT NULL;
ALTER TABLE player_session ADD COLUMN (total_wager_amt DOUBLE PRECISION DEFAULT 0 NOT NULL,
  total_payout_amt DOUBLE PRECISION DEFAULT 0 NOT NULL, total_large_win_amt DOUBLE PRECISION DEFAULT 0 NOT NULL,
  game_txn_cnt BIGINT DEFAULT 0 NOT NULL);
ALTER TABLE game_txn ADD COLUMN (txn_pend_status_code VARCHAR2(5), ref_game_txn_id VARCHAR2(50),
  gamble_txn_ind VARCHAR2(1), total_large_win_payout_amt DOUBLE PRECISION, transaction_id VARCHAR2(100),
  lottery_win_status VARCHAR2(5), last_session_id BIGINT, comments VARCHAR2(500), update_user_id INTEGER);
CREATE TABLE game_txn_work (
  game_txn_id       BIGINT PRIMARY KEY REFERENCES game_txn,
  player_id         BIGINT NOT NULL,
  txn_status_code   VARCHAR2(5) NOT NULL,
  txn_pend_status_code VARCHAR2(5),
  next_txn_status_code VARCHAR2(5),
  jackpot_win_ind   VARCHAR2(1),
  wager_amt         DOUBLE PRECISION,
  payout_amt        DOUBLE PRECISION,
  create_dt         TIMESTAMP,
  partition_date    DATE,
  channel_code      VARCHAR2(3),
  pres_type_code    VARCHAR2(3),
  jps_band_instance_id VARCHAR2(50),
  jps_level         VARCHAR2(100),
  transaction_id    VARCHAR2(100),
  recon_extra_info  CLOB,
  tech_code         VARCHAR2(4)
);
CREATE TABLE game_outcome_work (
  outcome_id        VARCHAR2(50) PRIMARY KEY,
  game_txn_id       BIGINT NOT NULL REFERENCES game_txn,
  outcome_nbr       INTEGER NOT NULL,
  create_dt         TIMESTAMP,
  partition_date    DATE,
  persistent_data   CLOB,
  jps_win_flg       VARCHAR2(1),
  outcome_xml_blob  BLOB
);
CREATE TABLE player_txn (
  player_txn_id     BIGINT PRIMARY KEY,
  game_txn_id       BIGINT NOT NULL REFERENCES game_txn,
  player_id         BIGINT NOT NULL REFERENCES player,
  txn_nbr           INTEGER NOT NULL,
  outcome_id        VARCHAR2(50),
  session_id        BIGINT,
  txn_type_code     VARCHAR2(5) NOT NULL,
  create_dt         TIMESTAMP,
  txn_amt           DOUBLE PRECISION NOT NULL,
  partition_date    DATE,
  txn_dist_flg      VARCHAR2(1)
);
CREATE TABLE player_txn_distrib (
  player_txn_id     BIGINT NOT NULL REFERENCES player_txn,
  fund_type_id      BIGINT NOT NULL,
  txn_amt           DOUBLE PRECISION NOT NULL,
  create_dt         TIMESTAMP,
  partition_date    DATE,
  PRIMARY KEY (player_txn_id, fund_type_id)
);
CREATE TABLE player_last_game_txn (
  player_id         BIGINT NOT NULL,
  paymodel_id       INTEGER NOT NULL,
  denom_id          INTEGER NOT NULL,
  channel_code      VARCHAR2(3) NOT NULL,
  pres_type_code    VARCHAR2(3) NOT NULL,
  tech_code         VARCHAR2(4),
  last_game_txn_id  BIGINT,
  outcome_id        VARCHAR2(50),
  outcome_nbr       INTEGER,
  txn_status_code   VARCHAR2(5),
  pre_game_txn_id   BIGINT DEFAULT 0 NOT NULL,
  pre_outcome_id    VARCHAR2(50),
  pre_outcome_nbr   INTEGER DEFAULT 0 NOT NULL,
  player_preference CLOB,
  PRIMARY KEY (player_id, paymodel_id, denom_id, channel_code, pres_type_code)
);
CREATE TABLE game_txn_ext (
  game_txn_id       BIGINT NOT NULL REFERENCES game_txn,
  lottery_grid_nbr  INTEGER,
  reveal_name       VARCHAR2(100),
  wager_type_code   VARCHAR2(20),
  ext_transaction_id VARCHAR2(100),
  prize_division_nbr INTEGER,
  channel_id        INTEGER,
  sub_channel_id    INTEGER,
  host_product_id   INTEGER,
  partition_date    DATE
);
CREATE TABLE game_txn_jps (
  game_txn_id       BIGINT PRIMARY KEY REFERENCES game_txn,
  jps_band_instance_id VARCHAR2(50),
  partition_date    DATE,
  jackpot_win_cnt   INTEGER,
  ref_id            VARCHAR2(100)
);

-- The skin's jackpot win payout flow (SkinValue jpsWinPayoutFlowFlag, cache.SkinValue): "P" = the platform
-- pays the win (JackpotWinPlatformPayout, XTPayoutServiceProcess)
ALTER TABLE skin ADD COLUMN jps_win_payout_flow_flag VARCHAR2(1);

-- The reference data that the cache source (gamedatasource 1, CacheUtil through
-- cache-statements.xml) reads and no table held.
-- A regulator's settings, and the games it allows per channel and software id (a game without a
-- row is blocked).
CREATE TABLE regulator (
  regulator_code    VARCHAR2(10) PRIMARY KEY,
  txn_delay         INTEGER DEFAULT 0 NOT NULL,
  txn_delay_ind     VARCHAR2(1) DEFAULT 'N' NOT NULL,
  cdn_enabled_ind   VARCHAR2(1) DEFAULT 'N' NOT NULL,
  auto_spin_ind     VARCHAR2(1) DEFAULT 'N' NOT NULL,
  single_rtp        VARCHAR2(1) DEFAULT 'N' NOT NULL
);
CREATE TABLE regulator_game (
  regulator_code    VARCHAR2(10) NOT NULL REFERENCES regulator,
  channel_code      VARCHAR2(3) NOT NULL REFERENCES channel,
  software_id       VARCHAR2(50) NOT NULL,
  PRIMARY KEY (regulator_code, channel_code, software_id)
);
-- The skin's settings (SkinValue) that the jobs read: its regulator, free play credit and default
-- buy-in, the IP check, acceptance of unknown and AOL addresses, free play in every jurisdiction.
ALTER TABLE skin ADD COLUMN regulator_code VARCHAR2(10) REFERENCES regulator;
ALTER TABLE skin ADD COLUMN free_play_credit_amt DOUBLE PRECISION DEFAULT 0 NOT NULL;
ALTER TABLE skin ADD COLUMN default_buyin_amt DOUBLE PRECISION DEFAULT 0 NOT NULL;
ALTER TABLE skin ADD COLUMN acp_unknown_ip_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN acp_aol_ip_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN perform_ip_check_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN allow_fpy_all_juris VARCHAR2(1) DEFAULT 'N' NOT NULL;
-- A skin channel's id, customer support contact and GPS check (SkinChannelValue).
ALTER TABLE skin_channel ADD COLUMN skin_channel_id INTEGER;
ALTER TABLE skin_channel ADD COLUMN cs_phone_nbr VARCHAR2(30);
ALTER TABLE skin_channel ADD COLUMN cs_email VARCHAR2(100);
ALTER TABLE skin_channel ADD COLUMN perform_gps_check_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
-- Countries and their states; the countries and states a skin takes players from, and the games
-- and currencies it offers there (state_code NULL: in the whole country, i.e. in each state of
-- the skin in it).
CREATE TABLE country (
  country_code      VARCHAR2(3) PRIMARY KEY,
  country_name      VARCHAR2(100) NOT NULL
);
CREATE TABLE state (
  country_code      VARCHAR2(3) NOT NULL REFERENCES country,
  state_code        VARCHAR2(10) NOT NULL,
  state_name        VARCHAR2(100) NOT NULL,
  PRIMARY KEY (country_code, state_code)
);
CREATE TABLE skin_country (
  skin_code         VARCHAR2(10) NOT NULL REFERENCES skin,
  country_code      VARCHAR2(3) NOT NULL REFERENCES country,
  PRIMARY KEY (skin_code, country_code)
);
CREATE TABLE skin_state (
  skin_code         VARCHAR2(10) NOT NULL,
  country_code      VARCHAR2(3) NOT NULL,
  state_code        VARCHAR2(10) NOT NULL,
  PRIMARY KEY (skin_code, country_code, state_code),
  FOREIGN KEY (skin_code, country_code) REFERENCES skin_country,
  FOREIGN KEY (country_code, state_code) REFERENCES state
);
CREATE TABLE skin_country_game (
  skin_code         VARCHAR2(10) NOT NULL,
  country_code      VARCHAR2(3) NOT NULL,
  state_code        VARCHAR2(10),
  game_id           INTEGER NOT NULL REFERENCES game,
  FOREIGN KEY (skin_code, country_code) REFERENCES skin_country
);
CREATE TABLE skin_country_currency (
  skin_code         VARCHAR2(10) NOT NULL,
  country_code      VARCHAR2(3) NOT NULL,
  state_code        VARCHAR2(10),
  currency_code     VARCHAR2(3) NOT NULL REFERENCES currency,
  FOREIGN KEY (skin_code, country_code) REFERENCES skin_country
);
-- The languages of the games' texts.
CREATE TABLE language (
  lang_code         VARCHAR2(5) PRIMARY KEY,
  lang_name         VARCHAR2(50) NOT NULL
);
-- Trusted proxy servers of an operator (operator_code NULL: of every operator).
CREATE TABLE proxy_server (
  proxy_id          INTEGER PRIMARY KEY,
  operator_code     VARCHAR2(10) REFERENCES operator,
  proxy_name        VARCHAR2(100) NOT NULL,
  ip_address        VARCHAR2(50) NOT NULL
);
-- The anonymizer statuses of the geo service that a skin accepts (enabled_ind Y) or refuses.
CREATE TABLE skin_ip_anonymizer (
  skin_anonymizer_id INTEGER PRIMARY KEY,
  skin_code         VARCHAR2(10) NOT NULL REFERENCES skin,
  anonymizer_status VARCHAR2(30) NOT NULL,
  enabled_ind       VARCHAR2(1) DEFAULT 'Y' NOT NULL
);
-- The large win threshold of a pay model and currency on a skin (channel_code, pres_type_code
-- NULL: on each of them).
CREATE TABLE payout_config (
  payout_config_id  INTEGER PRIMARY KEY,
  skin_code         VARCHAR2(10) NOT NULL REFERENCES skin,
  paymodel_id       INTEGER NOT NULL REFERENCES paymodel,
  currency_code     VARCHAR2(3) NOT NULL REFERENCES currency,
  channel_code      VARCHAR2(3),
  pres_type_code    VARCHAR2(3),
  large_win_threshold DOUBLE PRECISION NOT NULL
);
-- The total bets of a selection and the jackpot band each plays for.
CREATE TABLE total_bet (
  total_bet_id      INTEGER PRIMARY KEY,
  selection_game_id INTEGER NOT NULL REFERENCES selection_game,
  total_bet         BIGINT NOT NULL,
  band_instance_id  VARCHAR2(50)
);
-- The spots (lottery picks) of a bet multiplier, per grid.
CREATE TABLE bet_multiplier_spot (
  bet_multiplier_spot_id INTEGER PRIMARY KEY,
  bet_multiplier_id INTEGER NOT NULL REFERENCES bet_multiplier,
  grid_id           INTEGER DEFAULT 1 NOT NULL,
  spot              INTEGER NOT NULL
);
-- The game consoles of a skin, channel, presentation and technology.
CREATE TABLE console (
  console_id        INTEGER PRIMARY KEY,
  skin_code         VARCHAR2(10) NOT NULL REFERENCES skin,
  channel_code      VARCHAR2(3) NOT NULL REFERENCES channel,
  pres_type_code    VARCHAR2(3) NOT NULL REFERENCES presentation_type,
  tech_code         VARCHAR2(4) NOT NULL REFERENCES technology_type,
  console_code      VARCHAR2(20) NOT NULL,
  console_width_pixels INTEGER,
  console_height_pixels INTEGER,
  console_position_flg VARCHAR2(10),
  background_color  VARCHAR2(20),
  console_url       VARCHAR2(200),
  url_param_whitelist VARCHAR2(200),
  lobby_url         VARCHAR2(200),
  console_version   INTEGER DEFAULT 1 NOT NULL,
  resizable_ind     VARCHAR2(1) DEFAULT 'N' NOT NULL,
  gc_width_unit     VARCHAR2(5),
  gc_height_unit    VARCHAR2(5),
  timeout           INTEGER DEFAULT 0 NOT NULL,
  update_dt         TIMESTAMP
);
-- The operator's fund types of an end point and the generic RGS fund type each stands for.
CREATE TABLE fund_type (
  fund_type_id      INTEGER PRIMARY KEY,
  oper_config_id    INTEGER NOT NULL REFERENCES operator_end_point,
  type_name         VARCHAR2(30) NOT NULL,
  generic_fund_type_id INTEGER NOT NULL
);

-- Admin console: an operator's contract entity and shared players (CasinoAdminOperatorDAO),
-- the ids of new proxy servers, and a skin's white list of IP addresses (JurisdictionDAO, comma separated)
ALTER TABLE operator ADD COLUMN shared_players_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE operator ADD COLUMN contract_entity VARCHAR2(100);
ALTER TABLE operator ADD COLUMN contract_entity_same_ind VARCHAR2(1) DEFAULT 'Y' NOT NULL;
ALTER TABLE operator ADD COLUMN update_user_id INTEGER;
ALTER TABLE operator ADD COLUMN update_dt TIMESTAMP;
CREATE SEQUENCE seq_proxy_id START WITH 1000;
ALTER TABLE skin ADD COLUMN whitelist_ip_values VARCHAR2(4000);
-- Admin console: ids of new permission groups (PermissionGroupDAO.saveGroupPermissions)
CREATE SEQUENCE seq_admin_group_id START WITH 1000;
-- Admin console: the settings of a skin that the console edits (CasinoSkinDAO
-- getCasinoSkin / addNewCasinoSkin / editCasinoSkin)
ALTER TABLE skin ADD COLUMN entire_balance_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN keepalive_url VARCHAR2(200);
ALTER TABLE skin ADD COLUMN max_allowed_spin INTEGER DEFAULT 0 NOT NULL;
ALTER TABLE skin ADD COLUMN custom_cashier_type VARCHAR2(1);
ALTER TABLE skin ADD COLUMN rebuy_url VARCHAR2(200);
ALTER TABLE skin ADD COLUMN show_initial_cashier_ind VARCHAR2(1);
ALTER TABLE skin ADD COLUMN areas_by_game_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN auto_spin_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN auto_spin_v3_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN auto_spin_values VARCHAR2(200);
ALTER TABLE skin ADD COLUMN loss_limit_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN loss_limit_values VARCHAR2(200);
ALTER TABLE skin ADD COLUMN win_limit_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN win_limit_values VARCHAR2(200);
ALTER TABLE skin ADD COLUMN excessive_session_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN award_cap_enabled_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN tier_threshold_enabled_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN skin_notes VARCHAR2(1000);
ALTER TABLE skin ADD COLUMN cdn_enabled_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN reality_check_type VARCHAR2(10);
ALTER TABLE skin ADD COLUMN skin_time_zone INTEGER DEFAULT 0 NOT NULL;
ALTER TABLE skin ADD COLUMN authen_try_limit_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN max_authen_try INTEGER;
ALTER TABLE skin ADD COLUMN anony_try_limit_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN max_anony_try INTEGER;
ALTER TABLE skin ADD COLUMN balance_display_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN retries INTEGER;
ALTER TABLE skin ADD COLUMN request_timeout INTEGER;
ALTER TABLE skin ADD COLUMN skin_log_level VARCHAR2(10);
ALTER TABLE skin ADD COLUMN jps_win_approval_type VARCHAR2(1);
ALTER TABLE skin ADD COLUMN cross_channel_gip_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN instant_gip_redirection_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN auto_reveal_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN auto_reveal_time INTEGER;
ALTER TABLE skin ADD COLUMN gip_notification_time INTEGER;
ALTER TABLE skin ADD COLUMN try_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN try_balance DOUBLE PRECISION;
ALTER TABLE skin ADD COLUMN lottery_phase_type VARCHAR2(10);
ALTER TABLE skin ADD COLUMN rtp_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN notification_threshold DOUBLE PRECISION;
ALTER TABLE skin ADD COLUMN pfs_version VARCHAR2(10);
ALTER TABLE skin ADD COLUMN update_user_id INTEGER;
ALTER TABLE skin ADD COLUMN update_dt TIMESTAMP;
-- Admin console: a skin's payout configuration per currency (CurrencyDAO
-- saveSkinWagerCurrencies: large win threshold, default denomination) and a currency's game play type
-- (W wager, else non-wager)
ALTER TABLE skin_currency ADD COLUMN lw_threshold_amt DOUBLE PRECISION;
ALTER TABLE skin_currency ADD COLUMN default_denom_amt DOUBLE PRECISION;
ALTER TABLE currency ADD COLUMN gameplay_type_flg VARCHAR2(1) DEFAULT 'W' NOT NULL;
CREATE SEQUENCE seq_skin_currency_id START WITH 1000;
-- Admin console: a currency's previous and coming exchange rate (GlobalSettingsDAO
-- saveCurrencyExchangeRates; exchange_rate stays the one in force)
ALTER TABLE currency ADD COLUMN prev_exchange_rate DOUBLE PRECISION;
ALTER TABLE currency ADD COLUMN future_exchange_rate DOUBLE PRECISION;
ALTER TABLE currency ADD COLUMN exchange_rate_eff_dt TIMESTAMP;
-- Admin console: the presentations and technologies of a skin's channel, each on or
-- off (CasinoSkinDAO saveSkinChannel)
CREATE TABLE skin_channel_pres_tech (
  skin_code         VARCHAR2(10) NOT NULL,
  channel_code      VARCHAR2(3) NOT NULL,
  pres_type_code    VARCHAR2(3) NOT NULL REFERENCES presentation_type,
  tech_code         VARCHAR2(4) NOT NULL REFERENCES technology_type,
  pres_enabled_ind  VARCHAR2(1) NOT NULL,
  tech_enabled_ind  VARCHAR2(1) NOT NULL,
  PRIMARY KEY (skin_code, channel_code, pres_type_code, tech_code),
  FOREIGN KEY (skin_code, channel_code) REFERENCES skin_channel
);
-- Admin console: the system hashtag that global settings generate (SystemSettingsDAO)
ALTER TABLE system_setting ADD COLUMN hashtag VARCHAR2(50);
ALTER TABLE system_setting ADD COLUMN hashtag_update_dt TIMESTAMP;
-- Admin console: the channel presentations (a channel and presentation type) by id, and a skin's
-- game on a channel presentation as the game configuration saves it (GameConfigDAO updateGamePresentation):
-- enabled, effective date, the jackpot server group assigned (id and name), default bet type, game status
CREATE TABLE channel_presentation (
  channel_pres_id   INTEGER PRIMARY KEY,
  channel_code      VARCHAR2(3) NOT NULL REFERENCES channel,
  pres_type_code    VARCHAR2(3) NOT NULL REFERENCES presentation_type,
  UNIQUE (channel_code, pres_type_code)
);
CREATE TABLE skin_game_presentation (
  skin_code         VARCHAR2(10) NOT NULL REFERENCES skin,
  game_id           INTEGER NOT NULL REFERENCES game,
  channel_pres_id   INTEGER NOT NULL REFERENCES channel_presentation,
  enabled_ind       VARCHAR2(1) NOT NULL,
  effective_date    TIMESTAMP,
  jackpot_group_id  VARCHAR2(50),
  jackpot_group_name VARCHAR2(100),
  default_bet_type  INTEGER,
  game_status       VARCHAR2(1),
  update_user_id    INTEGER,
  update_dt         TIMESTAMP NOT NULL,
  PRIMARY KEY (skin_code, game_id, channel_pres_id)
);
-- Admin console: web service versions of an integration mode, their implementation types
-- (ws_channel.version_name / ws_impl_type) and the methods of each (CasinoAdminOperatorDAO, endPointService)
CREATE TABLE ws_version (
  ws_version_id     INTEGER PRIMARY KEY,
  integration_code  VARCHAR2(5) NOT NULL,
  version_name      VARCHAR2(10) NOT NULL,
  display_name      VARCHAR2(50) NOT NULL
);
CREATE TABLE ws_impl_type (
  ws_impl_type_id   INTEGER PRIMARY KEY,
  ws_version_id     INTEGER NOT NULL REFERENCES ws_version,
  impl_type_code    VARCHAR2(30) NOT NULL UNIQUE,
  impl_type_name    VARCHAR2(50) NOT NULL,
  shared_ws_uri_ind VARCHAR2(1) DEFAULT 'N' NOT NULL
);
CREATE TABLE ws_method (
  ws_impl_type_id   INTEGER NOT NULL REFERENCES ws_impl_type,
  method_code       VARCHAR2(50) NOT NULL,
  method_name       VARCHAR2(50) NOT NULL,
  display_name      VARCHAR2(100) NOT NULL,
  PRIMARY KEY (ws_impl_type_id, method_code)
);
CREATE SEQUENCE seq_oper_config_id START WITH 1000;
CREATE SEQUENCE seq_ws_channel_id START WITH 10000;
-- Admin console: contact persons (shared or of skins), the skins they are contacts of and the
-- notifications each gets there (SYSN system, JACN jackpot, OPRN operator jackpot), with every saved state kept
-- (contact history: the previous state is the one before); the mail templates a skin's contacts get
-- (CasinoSkinContactDAO)
CREATE SEQUENCE seq_person_id START WITH 1000;
CREATE TABLE contact_person (
  person_id         INTEGER PRIMARY KEY,
  first_name        VARCHAR2(50),
  last_name         VARCHAR2(50),
  job_title         VARCHAR2(100),
  work_phone_nbr    VARCHAR2(30),
  mobile_phone_nbr  VARCHAR2(30),
  email             VARCHAR2(100),
  update_user_id    INTEGER,
  update_dt         TIMESTAMP
);
CREATE TABLE skin_contact (
  skin_code         VARCHAR2(10) NOT NULL REFERENCES skin,
  person_id         INTEGER NOT NULL REFERENCES contact_person,
  notification_codes VARCHAR2(20),
  PRIMARY KEY (skin_code, person_id)
);
CREATE TABLE contact_history (
  person_id         INTEGER NOT NULL,
  skin_code         VARCHAR2(10),
  action            VARCHAR2(10) NOT NULL,
  first_name        VARCHAR2(50),
  last_name         VARCHAR2(50),
  job_title         VARCHAR2(100),
  work_phone_nbr    VARCHAR2(30),
  mobile_phone_nbr  VARCHAR2(30),
  email             VARCHAR2(100),
  notification_codes VARCHAR2(20),
  update_user_id    INTEGER,
  update_dt         TIMESTAMP NOT NULL
);
CREATE TABLE skin_notification (
  skin_code         VARCHAR2(10) NOT NULL REFERENCES skin,
  template_id       INTEGER NOT NULL REFERENCES mail_template,
  enabled_ind       VARCHAR2(1) NOT NULL,
  frequency_code    VARCHAR2(4) NOT NULL,
  update_user_id    INTEGER,
  update_dt         TIMESTAMP,
  PRIMARY KEY (skin_code, template_id)
);
-- Admin console: a skin's games (revenue share, effective and expiry date, enabled, hidden from
-- the operator), a game's nickname and political payout (CasinoSkinDAO); the games blocked or allowed in a skin's
-- jurisdictions, each change kept (game block history); the bet multipliers enabled and disabled on a game
-- selection (bet increment history); the time zones of the skins (skin.skin_time_zone; none: GMT); the bet types
-- of a pay model (colon separated); ids of new selections (GameConfigDAO)
CREATE TABLE skin_game (
  skin_code         VARCHAR2(10) NOT NULL REFERENCES skin,
  game_id           INTEGER NOT NULL REFERENCES game,
  revenue_share_pct DOUBLE PRECISION,
  revenue_share_type VARCHAR2(10),
  effective_dt      TIMESTAMP,
  expiry_dt         TIMESTAMP,
  enabled_ind       VARCHAR2(1) DEFAULT 'Y' NOT NULL,
  hidden_ind        VARCHAR2(1) DEFAULT 'N' NOT NULL,
  update_user_id    INTEGER,
  update_dt         TIMESTAMP,
  PRIMARY KEY (skin_code, game_id)
);
ALTER TABLE game ADD COLUMN nickname VARCHAR2(100);
ALTER TABLE game ADD COLUMN political_payout DOUBLE PRECISION;
CREATE TABLE game_block_history (
  skin_code         VARCHAR2(10) NOT NULL,
  country_code      VARCHAR2(3) NOT NULL,
  game_id           INTEGER NOT NULL,
  blocking_type_ind VARCHAR2(1) NOT NULL,
  update_user_id    INTEGER,
  update_dt         TIMESTAMP NOT NULL
);
CREATE TABLE bet_increment_history (
  selection_game_id INTEGER NOT NULL,
  bet_multiplier    INTEGER NOT NULL,
  denom_amt         DOUBLE PRECISION,
  enabled_ind_new   VARCHAR2(1) NOT NULL,
  enabled_ind_old   VARCHAR2(1) NOT NULL,
  update_user_id    INTEGER,
  update_dt         TIMESTAMP NOT NULL
);
CREATE TABLE time_zone (
  time_zone_id      INTEGER PRIMARY KEY,
  time_zone_code    VARCHAR2(50) NOT NULL,
  time_zone_desc    VARCHAR2(100) NOT NULL
);
ALTER TABLE paymodel ADD COLUMN bet_types VARCHAR2(50);
CREATE SEQUENCE seq_selection_game_id START WITH 100000;
-- Admin console: the global settings the console edits beyond the login ones (GlobalSettingsSettingsTO)
-- and each change of the ones the history shows (global settings history)
ALTER TABLE system_setting ADD COLUMN unique_passwd_changes INTEGER DEFAULT 5 NOT NULL;
ALTER TABLE system_setting ADD COLUMN passwd_exp_warning_days INTEGER DEFAULT 7 NOT NULL;
ALTER TABLE system_setting ADD COLUMN passwd_exp_warning_freq INTEGER DEFAULT 1 NOT NULL;
ALTER TABLE system_setting ADD COLUMN auto_suspend_days INTEGER DEFAULT 60 NOT NULL;
ALTER TABLE system_setting ADD COLUMN auto_close_days INTEGER DEFAULT 120 NOT NULL;
CREATE TABLE system_setting_history (
  max_login_fails_freq INTEGER,
  max_login_fails_freq_old INTEGER,
  max_reset_passwd_freq INTEGER,
  max_reset_passwd_freq_old INTEGER,
  unique_passwd_changes INTEGER,
  unique_passwd_changes_old INTEGER,
  void_incomplete_txn_days INTEGER,
  void_incomplete_txn_days_old INTEGER,
  update_user_id    INTEGER,
  update_dt         TIMESTAMP NOT NULL
);
-- Admin console: a country's codes and its (and its states') wager and non-wager play types
-- (W, WW, NW; NULL: not allowed), the countries where a game is blocked (JurisdictionDAO); a skin's proxy checks
-- (proxy address check, the proxy routings accepted, white list check) and the geo service's anonymizer statuses;
-- regulators' names and settings (RegulatorDAO) and their custom game names (RegulatorGameConfigDAO); the
-- console's mail template categories, history sections and pages (LookupDAO), the geo verification actions
-- (SearchDAO); a permission's level and parent (UserAdminMainDAO)
ALTER TABLE country ADD COLUMN fips_code VARCHAR2(2);
ALTER TABLE country ADD COLUMN iso_a2_code VARCHAR2(2);
ALTER TABLE country ADD COLUMN iso_a3_code VARCHAR2(3);
ALTER TABLE country ADD COLUMN wager_type_flg VARCHAR2(2) DEFAULT 'W';
ALTER TABLE country ADD COLUMN nonwager_type_flg VARCHAR2(2) DEFAULT 'NW';
ALTER TABLE state ADD COLUMN wager_type_flg VARCHAR2(2) DEFAULT 'W';
ALTER TABLE state ADD COLUMN nonwager_type_flg VARCHAR2(2) DEFAULT 'NW';
CREATE TABLE game_blocked_country (
  game_id           INTEGER NOT NULL REFERENCES game,
  country_code      VARCHAR2(3) NOT NULL REFERENCES country,
  update_user_id    INTEGER,
  update_dt         TIMESTAMP,
  PRIMARY KEY (game_id, country_code)
);
ALTER TABLE skin ADD COLUMN chk_prxy_ip_addr_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE skin ADD COLUMN acp_cache_proxy_ind VARCHAR2(1) DEFAULT 'Y' NOT NULL;
ALTER TABLE skin ADD COLUMN acp_intl_proxy_ind VARCHAR2(1) DEFAULT 'Y' NOT NULL;
ALTER TABLE skin ADD COLUMN acp_area_proxy_ind VARCHAR2(1) DEFAULT 'Y' NOT NULL;
ALTER TABLE skin ADD COLUMN acp_satellite_ind VARCHAR2(1) DEFAULT 'Y' NOT NULL;
ALTER TABLE skin ADD COLUMN whitelist_ip_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
CREATE TABLE anonymizer_status (
  anon_stat_id      INTEGER PRIMARY KEY,
  anonymizer_status VARCHAR2(30) NOT NULL UNIQUE,
  display_name      VARCHAR2(50) NOT NULL
);
CREATE SEQUENCE seq_skin_anonymizer_id START WITH 1000;
ALTER TABLE regulator ADD COLUMN regulator_name VARCHAR2(100);
ALTER TABLE regulator ADD CONSTRAINT uk_regulator_name UNIQUE (regulator_name);
ALTER TABLE regulator ADD COLUMN auto_spin_v3_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE regulator ADD COLUMN loss_limit_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE regulator ADD COLUMN win_limit_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE regulator ADD COLUMN multiple_gip_ind VARCHAR2(1) DEFAULT 'N' NOT NULL;
ALTER TABLE regulator ADD COLUMN casino_gip_action_type VARCHAR2(10);
ALTER TABLE regulator ADD COLUMN casino_gip_action_days INTEGER DEFAULT 0 NOT NULL;
ALTER TABLE regulator ADD COLUMN update_user_id INTEGER;
ALTER TABLE regulator ADD COLUMN update_dt TIMESTAMP;
CREATE TABLE regulator_game_name (
  regulator_code    VARCHAR2(10) NOT NULL REFERENCES regulator,
  game_id           INTEGER NOT NULL REFERENCES game,
  custom_game_name  VARCHAR2(100) NOT NULL,
  update_user_id    INTEGER,
  update_dt         TIMESTAMP,
  PRIMARY KEY (regulator_code, game_id)
);
CREATE TABLE mail_template_category (
  tmpl_category_code VARCHAR2(10) PRIMARY KEY,
  tmpl_category_desc VARCHAR2(50) NOT NULL,
  enabled_ind       VARCHAR2(1) DEFAULT 'Y' NOT NULL
);
CREATE TABLE admin_section (
  section_code      VARCHAR2(10) PRIMARY KEY,
  display_name      VARCHAR2(50) NOT NULL
);
CREATE TABLE admin_page (
  section_code      VARCHAR2(10) NOT NULL REFERENCES admin_section,
  page_name         VARCHAR2(50) NOT NULL,
  display_name      VARCHAR2(100) NOT NULL,
  PRIMARY KEY (section_code, page_name)
);
CREATE TABLE verify_action (
  verify_action_code VARCHAR2(10) PRIMARY KEY,
  verify_action_desc VARCHAR2(50) NOT NULL
);
ALTER TABLE admin_permission ADD COLUMN perm_level INTEGER DEFAULT 1 NOT NULL;
ALTER TABLE admin_permission ADD COLUMN parent_perm_id INTEGER;
-- Admin console: the histories the console searches (HistorySrch*DAO) that the tables above do
-- not hold: each change of a game selection by the game configuration saves, with the values before, and changes of regulators, of the games a regulator allows per channel, of the jurisdictions
-- (global, or of a skin) and of the currencies' exchange rates, written by the console's saves of them
CREATE TABLE game_config_history (
  selection_game_id INTEGER NOT NULL,
  action            VARCHAR2(10) NOT NULL,
  denom_amt         DOUBLE PRECISION,
  denom_amt_old     DOUBLE PRECISION,
  min_bet_amt       DOUBLE PRECISION,
  min_bet_amt_old   DOUBLE PRECISION,
  max_bet_amt       DOUBLE PRECISION,
  max_bet_amt_old   DOUBLE PRECISION,
  min_side_bet_amt  DOUBLE PRECISION,
  min_side_bet_amt_old DOUBLE PRECISION,
  max_side_bet_amt  DOUBLE PRECISION,
  max_side_bet_amt_old DOUBLE PRECISION,
  default_bet_multiplier INTEGER,
  default_bet_multiplier_old INTEGER,
  enabled_ind       VARCHAR2(1),
  enabled_ind_old   VARCHAR2(1),
  update_user_id    INTEGER,
  update_dt         TIMESTAMP NOT NULL
);
CREATE TABLE regulator_history (
  regulator_code    VARCHAR2(10) NOT NULL,
  action            VARCHAR2(10) NOT NULL,
  cdn_enabled_ind   VARCHAR2(1),
  cdn_enabled_ind_old VARCHAR2(1),
  auto_spin_ind     VARCHAR2(1),
  auto_spin_ind_old VARCHAR2(1),
  auto_spin_v3_ind  VARCHAR2(1),
  auto_spin_v3_ind_old VARCHAR2(1),
  gip_action_type   VARCHAR2(10),
  gip_action_type_old VARCHAR2(10),
  gip_action_days   INTEGER,
  gip_action_days_old INTEGER,
  update_user_id    INTEGER,
  update_dt         TIMESTAMP NOT NULL
);
CREATE TABLE regulator_game_history (
  regulator_code    VARCHAR2(10) NOT NULL,
  software_id       VARCHAR2(50) NOT NULL,
  channel_code      VARCHAR2(3) NOT NULL,
  action            VARCHAR2(10) NOT NULL,
  enabled_ind       VARCHAR2(1),
  enabled_ind_old   VARCHAR2(1),
  update_user_id    INTEGER,
  update_dt         TIMESTAMP NOT NULL
);
CREATE TABLE jurisdiction_history (
  skin_code         VARCHAR2(10),
  country_code      VARCHAR2(3) NOT NULL,
  state_code        VARCHAR2(10),
  action            VARCHAR2(10) NOT NULL,
  wager_ind         VARCHAR2(2),
  wager_ind_old     VARCHAR2(2),
  non_wager_ind     VARCHAR2(2),
  non_wager_ind_old VARCHAR2(2),
  update_user_id    INTEGER,
  update_dt         TIMESTAMP NOT NULL
);
CREATE TABLE currency_rate_history (
  currency_code     VARCHAR2(3) NOT NULL,
  action            VARCHAR2(10) NOT NULL,
  exchange_rate     DOUBLE PRECISION,
  exchange_rate_old DOUBLE PRECISION,
  update_user_id    INTEGER,
  update_dt         TIMESTAMP NOT NULL
);
-- Admin console: the console tool (CasinoAdminMainDAO): the ids of new consoles, the date a
-- console's file was uploaded, and no console code for a console tool that is disabled; the admin login's refusals
-- (SecurityDAO loginAdminUser: AdminProcedures.checkLogin)
CREATE SEQUENCE seq_console_id START WITH 1000;
ALTER TABLE console ADD COLUMN console_uploaded_dt TIMESTAMP;
ALTER TABLE console ALTER COLUMN console_code SET NULL;
CREATE ALIAS check_admin_login FOR "com.mitatia.rgs.common.admin.business.dao.AdminProcedures.checkLogin";
