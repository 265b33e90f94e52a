insert into t_zt_ry_bmdxx (id, xm, sfzh, zt, created_date) values ('h1', 'Zhang San', '110101199001011234', '1', sysdate);
insert into t_zt_ry_bmdxx (id, xm, sfzh, zt, created_date) values ('h2', 'Li Si', '110101199202022345', '1', sysdate);

insert into td_sm_user (user_id, user_name, user_password, user_realname, user_isvalid, user_logincount) values (1, 'admin', 'pw', 'Admin', 2, 5);
insert into td_sm_user (user_id, user_name, user_password, user_realname, user_isvalid, user_logincount) values (2, 'clerk', 'pw2', 'Clerk', 2, 0);
insert into td_sm_user (user_id, user_name, user_password, user_realname, user_isvalid, user_logincount) values (3, 'gone', 'pw', 'Gone', 0, 0);

insert into td_sm_organization values ('o1', 'C001', 'Head office');
insert into td_sm_organization values ('o2', 'C002', 'Branch');
insert into td_sm_orguser values ('o1', 1);
insert into td_sm_orguser values ('o2', 2);
insert into td_sm_useradmin values (1, 1);

insert into td_sm_role values ('10');
insert into td_sm_role values ('20');
insert into td_sm_role values ('30');
insert into td_sm_userrole values (1, '10');
insert into td_sm_userrole values (1, '20');
insert into td_sm_userrole values (2, '30');

insert into td_sm_function values ('sys', '0', 0);
insert into td_sm_function values ('f1', 'sys', 1);
insert into td_sm_function values ('f2', 'sys', 2);
insert into td_sm_function values ('f3', 'sys', 3);
insert into td_sm_function values ('f21', 'f2', 4);
insert into td_sm_function values ('other', '0', 9);
insert into td_sm_roleresop values ('10', 'f1', 'column', 'role');
insert into td_sm_roleresop values ('1', 'f21', 'column', 'user');
insert into td_sm_roleresop values ('30', 'f3', 'column', 'role');

insert into td_sm_resource values ('root', '0');
insert into td_sm_resource values ('r1', 'root');
insert into td_sm_resource values ('r11', 'r1');
insert into td_sm_resource values ('r2', 'root');
insert into td_sm_roleresop values ('20', 'r11', 'resource', 'role');

insert into td_sm_resource_attr values ('a1', 'f1');
insert into td_sm_resource_attr values ('a2', 'f1');
insert into td_sm_resource_attr values ('a3', 'f2');
insert into td_sm_resource_attr values ('a4', 'f1');
insert into td_sm_roleresop values ('1', 'a1', 'col', 'user');
insert into td_sm_roleresop values ('10', 'a2', 'col', 'role');
insert into td_sm_roleresop values ('10', 'a3', 'col', 'role');
