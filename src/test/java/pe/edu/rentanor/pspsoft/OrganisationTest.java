/*
 * Covers the organisational routes: facultades and especialidades with their coordinators and
 * requisitos, the average grade per evaluation code, the older departamento, unidad and seccion
 * routes, and sesiones, ciclos and empresas. Coordinators are assigned with pair bodies. The
 * sin_coordinador lists are checked against a facultad or especialidad that holds only a student.
 * The older routes are shown to read and write the same rows as the facultad and especialidad
 * routes.
 */
package pe.edu.rentanor.pspsoft;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

class OrganisationTest extends ApiTest {

    @Test
    void facultadesAreSavedUpdatedAndListedWithTheirCoordinatorsAndRequisitos() throws Exception {
        int sinCoordinador = facultad();
        int conCoordinador = facultad();
        // Only nombre is sent, and codigo from creation survives, still starting with the F that
        // unique was given.
        put("/facultad/update", obj("id", conCoordinador, "nombre", "Ciencias"));
        JsonNode facultad = get("/facultad/get/" + conCoordinador);
        assertThat(facultad.get("nombre").asText()).isEqualTo("Ciencias");
        assertThat(facultad.get("codigo").asText()).startsWith("F");
        assertThat(ids(get("/facultad/list"))).contains(sinCoordinador, conCoordinador);

        // Role 4 is accepted for facultad coordination. PeopleTest shows a role 1 persona refused.
        int coordinador = persona(4);
        post("/persona/asignar/coordinador_facultad", pair(ref(conCoordinador), ref(coordinador)));
        // A student attached to this facultad is not a coordinator, so it stays in the
        // sin_coordinador list.
        insert("/persona/insert", obj("nombres", "Alumno", "rolPSP", 0, "facultad", ref(sinCoordinador)));
        assertThat(ids(get("/facultad/list/sin_coordinador"))).contains(sinCoordinador).doesNotContain(conCoordinador);
        assertThat(ids(post("/facultad/list/coordinadores_por_facultad", ref(conCoordinador))))
                .containsExactly(coordinador);

        int requisito = insert("/requisito/insert", obj("nombre_requisito", "Seguro", "descripcion", "SCTR"));
        // A requisito created without an owner is attached afterwards, and the reply is the
        // requisito with its facultad set.
        JsonNode agregado = post("/facultad/insert/requisito", pair(ref(conCoordinador), ref(requisito)));
        assertThat(agregado.get("facultad").get("id").asInt()).isEqualTo(conCoordinador);
    }

    @Test
    void especialidadesAreKeptPerFacultadWithTheirCoordinators() throws Exception {
        int facultad = facultad();
        int otra = facultad();
        int conCoordinador = especialidad(facultad);
        int sinCoordinador = especialidad(facultad);
        int deOtra = especialidad(otra);
        put("/especialidad/update", obj("id", sinCoordinador, "nombre", "Informatica"));
        assertThat(get("/especialidad/get/" + sinCoordinador).get("nombre").asText()).isEqualTo("Informatica");
        assertThat(ids(get("/especialidad/list"))).contains(conCoordinador, sinCoordinador, deOtra);
        assertThat(ids(post("/especialidad/list/facultad", ref(facultad))))
                .containsExactlyInAnyOrder(conCoordinador, sinCoordinador);

        // Role 2 is the role used here for especialidad coordination.
        int coordinador = persona(2);
        JsonNode asignado = post("/especialidad/update/coordinador_especialidad",
                pair(ref(conCoordinador), ref(coordinador)));
        assertThat(asignado.get("especialidad").get("id").asInt()).isEqualTo(conCoordinador);
        insert("/persona/insert", obj("nombres", "Alumno", "rolPSP", 0, "especialidad", ref(sinCoordinador)));
        // The facultad's coordinators are found through its especialidades.
        assertThat(ids(post("/especialidad/list/coordinadores", ref(facultad)))).containsExactly(coordinador);
        assertThat(ids(post("/especialidad/list/especialidades_sin_coordinador", ref(facultad))))
                .containsExactly(sinCoordinador);

        delete("/especialidad/delete/" + deOtra);
        assertThat(ids(get("/especialidad/list"))).doesNotContain(deOtra);
        // With its only especialidad deleted, the list for that facultad is an empty array, not an
        // empty body.
        assertThat(post("/especialidad/list/facultad", ref(otra))).isEmpty();
    }

    @Test
    void promedioDeNotasAveragesEachEvaluacionOverTheEspecialidadsStudents() throws Exception {
        int especialidad = especialidad(facultad());
        int proceso = insert("/procesopsp/insert", obj("especialidad", ref(especialidad)));
        for (float nota : new float[] {12, 18}) {
            int alumno = insert("/procesopspalumno/insert", obj("proceso", ref(proceso), "alumno", obj("rolPSP", 0)));
            // the second student's evaluaciones are saved in the other order
            for (String codigo : nota == 12 ? new String[] {"E1", "E2"} : new String[] {"E2", "E1"}) {
                post("/evaluacion/insert", obj("procesoPSPAlumno", ref(alumno), "codigo", codigo, "nombre", "Informe",
                        "nota", codigo.equals("E1") ? nota : nota / 2, "peso", codigo.equals("E1") ? 40 : 60));
            }
        }
        // Averaged per code: E1 (12 + 18) / 2 = 15 and E2 (6 + 9) / 2 = 7.5. The results come
        // ordered E1 then E2 despite the second student's order, and each keeps its peso, 40 or
        // 60.
        JsonNode promedio = post("/especialidad/get/promedio_notas", ref(especialidad));
        assertThat(promedio).hasSize(2);
        assertThat(promedio.get(0).get("codigo").asText()).isEqualTo("E1");
        assertThat(promedio.get(0).get("nota").asDouble()).isEqualTo(15.0);
        assertThat(promedio.get(1).get("nota").asDouble()).isEqualTo(7.5);
        assertThat(promedio.get(1).get("peso").asInt()).isEqualTo(60);

        // An especialidad without students gives an empty array.
        assertThat(post("/especialidad/get/promedio_notas", ref(especialidad(facultad())))).isEmpty();
    }

    @Test
    void olderRoutesServeFacultadEspecialidadAndSesion() throws Exception {
        int departamento = insert("/departamento/insert", obj("codigo", "D1", "nombre", "Departamento"));
        // A departamento is read back through the facultad route, so both routes serve the same
        // rows.
        assertThat(get("/facultad/get/" + departamento).get("nombre").asText()).isEqualTo("Departamento");
        // The older routes use the bare path with PUT, GET and DELETE instead of /update, /get and
        // /delete.
        put("/departamento/", obj("id", departamento, "codigo", "D2", "nombre", "Dpto"));
        assertThat(get("/departamento/" + departamento).get("codigo").asText()).isEqualTo("D2");
        assertThat(ids(get("/departamento/"))).contains(departamento);

        int unidad = insert("/unidad/insert", obj("codigo", "U1", "nombre", "Unidad"));
        put("/unidad/", obj("id", unidad, "codigo", "U2", "nombre", "Unidad 2"));
        assertThat(get("/facultad/get/" + unidad).get("codigo").asText()).isEqualTo("U2");
        // The unidad list includes the departamento as well, as both are facultad rows.
        assertThat(ids(get("/unidad/"))).contains(departamento, unidad);

        int seccion = insert("/seccion/insert", obj("codigo", "S1", "nombre", "Seccion", "facultad", ref(unidad)));
        put("/seccion/", obj("id", seccion, "codigo", "S2", "nombre", "Seccion 2"));
        // The seccion is listed as an especialidad of the unidad.
        assertThat(ids(post("/especialidad/list/facultad", ref(unidad)))).containsExactly(seccion);
        assertThat(get("/seccion/" + seccion).get("codigo").asText()).isEqualTo("S2");
        delete("/seccion/" + seccion);
        assertThat(ids(get("/seccion/"))).doesNotContain(seccion);
        delete("/departamento/" + departamento);
        // Deleting through the departamento route removes the row from the facultad list.
        assertThat(ids(get("/facultad/list"))).doesNotContain(departamento).contains(unidad);

        int sesion = insert("/sesion/insert", obj("nombre", "Induccion"));
        put("/sesion/", obj("id", sesion, "nombre", "Cierre"));
        assertThat(get("/sesion/" + sesion).get("nombre").asText()).isEqualTo("Cierre");
        assertThat(ids(get("/sesion/"))).contains(sesion);
        delete("/sesion/" + sesion);
        // The deleted Sesion is hidden by the entity's activo flag and @Where clause.
        assertThat(ids(get("/sesion/"))).doesNotContain(sesion);
    }

    @Test
    void ciclosAndEmpresasHaveTheirCrudAndSoftDelete() throws Exception {
        int ciclo = insert("/ciclo/insert", obj("year", 2026, "period", 1, "inicio", "2026-03-01T00:00:00Z"));
        // The update sends no inicio.
        put("/ciclo/update", obj("id", ciclo, "year", 2026, "period", 2));
        assertThat(get("/ciclo/get/" + ciclo).get("period").asInt()).isEqualTo(2);
        assertThat(ids(get("/ciclo/list"))).contains(ciclo);
        delete("/ciclo/delete/" + ciclo);
        assertThat(ids(get("/ciclo/list"))).doesNotContain(ciclo);

        int empresa = insert("/empresa/insert", obj("ruc", "20100000001", "razon_social", "Minera SA"));
        // The update repeats the ruc along with the new razon_social.
        put("/empresa/update", obj("id", empresa, "ruc", "20100000001", "razon_social", "Minera SAC"));
        assertThat(get("/empresa/get/" + empresa).get("razon_social").asText()).isEqualTo("Minera SAC");
        assertThat(ids(get("/empresa/list"))).contains(empresa);
        delete("/empresa/delete/" + empresa);
        assertThat(ids(get("/empresa/list"))).doesNotContain(empresa);
    }
}
