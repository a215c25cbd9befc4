/*
 * Stores and retrieves PreguntaFrecuente entries through an injected EntityManager, and each
 * public method runs inside a transaction. update and delete both call get to load the stored row
 * first, so they need an id that exists. Failures are caught, printed to standard output and
 * turned into null or false.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.PreguntaFrecuenteDao;
import pe.edu.rentanor.pspsoft.model.PreguntaFrecuente;

@Transactional
@Repository
public class PreguntaFrecuenteDaoImp implements PreguntaFrecuenteDao {

    @PersistenceContext
    private EntityManager entityManager;
    @Transactional
    public List<PreguntaFrecuente> getAll(){
        List<PreguntaFrecuente> list = null;

        try {
            String hql = "from PreguntaFrecuente as pf";
            list = entityManager.createQuery(hql).getResultList();
        }catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Transactional
    public PreguntaFrecuente get(int id){
        PreguntaFrecuente preguntaFrecuente =  null;

        try {
            preguntaFrecuente = entityManager.find(PreguntaFrecuente.class, id);
        }catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return preguntaFrecuente;
    }

    @Transactional
    public PreguntaFrecuente insert(PreguntaFrecuente preguntaFrecuente){
        PreguntaFrecuente result = null;

        try{
            // Returns the managed copy made by merge, so later changes to the argument are not
            // tracked.
            result = entityManager.merge(preguntaFrecuente);
        }catch (Exception exception) {
            System.out.println(exception.getMessage());
        }

        return result;
    }

    @Transactional
    public PreguntaFrecuente update(PreguntaFrecuente preguntaFrecuente){
        PreguntaFrecuente result = null;

        try{
            // Partial update: only a non-null pregunta, respuesta or tema replaces the stored
            // value. An unknown id makes get return null and a later call throw, so the method
            // returns null.
            PreguntaFrecuente nuevo = get(preguntaFrecuente.getId());

            if(preguntaFrecuente.getPregunta() != null)
                nuevo.setPregunta(preguntaFrecuente.getPregunta());
            if(preguntaFrecuente.getRespuesta() != null)
                nuevo.setRespuesta(preguntaFrecuente.getRespuesta());
            if(preguntaFrecuente.getTema() != null)
                nuevo.setTema(preguntaFrecuente.getTema());

            result = entityManager.merge(nuevo);
        }catch (Exception exception) {
            System.out.println(exception.getMessage());
        }

        return result;
    }

    @Transactional
    public boolean delete(int id){
        boolean result = false;

        try {
            // remove needs a managed instance, which merge provides; a missing id hands null to
            // merge, which throws, so the method returns false.
            entityManager.remove(entityManager.merge(get(id)));
            result = true;
        }catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }
}
